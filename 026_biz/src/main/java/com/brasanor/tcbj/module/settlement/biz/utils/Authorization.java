package com.brasanor.tcbj.module.settlement.biz.utils;

import lombok.Data;

/**
 * 微信网页授权access_token接口的应答
 */
@Data
public class Authorization {
    /**
     * 网页授权接口调用凭证
     */
    private String accessToken;
    /**
     * 凭证有效时间（秒）
     */
    private Integer expiresIn;
    /**
     * 用户唯一标识
     */
    private String openid;
    /**
     * 错误码
     */
    private String errcode;
    /**
     * 错误信息
     */
    private String errmsg;
}
