package com.brasanor.tcbj.portal.svr.dto.response;

public class LoginInfoResponseDto {
    //用户ID
    private String id;
    //用户名称
    private String userName;
    //手机号
    private String mobilePhone;
    //用户头像
    private String iconUrl;
    //身份证号
    private String identityNumber;
    //性别
    private String sex;
    //企业名称
    private String companys;
}
