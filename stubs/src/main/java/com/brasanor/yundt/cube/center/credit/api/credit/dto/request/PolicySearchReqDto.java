package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class PolicySearchReqDto {
    private int pageNum;
    private int pageSize;
    private Integer type;
}
