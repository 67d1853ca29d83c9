package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code): the common part of its responses. */
@Data
public class BaseRespDto {
    private Long id;
}
