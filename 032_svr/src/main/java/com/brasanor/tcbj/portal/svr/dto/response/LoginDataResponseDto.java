/*
 * Plain holder for an auth token and a user-info string.
 */
package com.brasanor.tcbj.portal.svr.dto.response;

public class LoginDataResponseDto {
    //鉴权Token
    private String token;
    //用户信息
    private String userInfo;
}
