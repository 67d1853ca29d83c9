package com.brasanor.yundt.cube.center.identity.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform identity center's API (outside code): a login request. */
@Data
public class UserLoginReqDto {
    private String userName;
    private String password;
    private Integer loginType;
    private Integer tokenValidTime;
    private String loginSource;
    private String appKey;
}
