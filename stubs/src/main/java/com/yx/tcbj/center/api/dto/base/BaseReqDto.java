package com.yx.tcbj.center.api.dto.base;

import lombok.Data;

/** Stand-in for a DTO of the platform api center's API (outside code). */
@Data
public class BaseReqDto {
    private Integer pageNum;
    private Integer pageSize;
}
