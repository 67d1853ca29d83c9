/*
 * Holds a result code string and a CMsg data payload, with getters and setters and no parsing of
 * its own.
 */
package com.brasanor.tcbj.portal.svr.dto.response;

/**
 * 营销云返回结果
 */
public class MarketingTokenResponseDto {
    private String code;
    private CMsg data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CMsg getData() {
        return data;
    }

    public void setData(CMsg data) {
        this.data = data;
    }
}
