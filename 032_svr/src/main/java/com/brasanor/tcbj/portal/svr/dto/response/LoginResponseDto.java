package com.brasanor.tcbj.portal.svr.dto.response;

public class LoginResponseDto {
    //请求ID
    private String requestId;
    //错误码
    private String code;
    //错误信息
    private String msg;
    //是否成功
    private String isSuccess;
    //返回数据
    private String data;
}
