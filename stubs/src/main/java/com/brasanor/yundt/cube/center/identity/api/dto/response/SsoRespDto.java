package com.brasanor.yundt.cube.center.identity.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform identity center's API (outside code): the result of a login. */
@Data
public class SsoRespDto {
    private Long userId;
    private String token;
    private String roleCode;
}
