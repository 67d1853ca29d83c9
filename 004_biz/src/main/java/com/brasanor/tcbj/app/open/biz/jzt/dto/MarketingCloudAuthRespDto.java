/*
 * Token reply with a code, Boolean success flag and message around a nested TokenData holding the
 * token and its expiry as text.
 */
package com.brasanor.tcbj.app.open.biz.jzt.dto;

import lombok.Data;

/**
 * 营销云 token 接口返回。
 */
@Data
public class MarketingCloudAuthRespDto {

    private String code;

    private Boolean success;

    private String msg;

    private TokenData data;

    @Data
    public static class TokenData {

        private String token;

        /** 到期时间 */
        private String expiredTime;
    }
}
