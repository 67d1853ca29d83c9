package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class PolicyInfoRespDto {
    private String name;
    private Long id;
}
