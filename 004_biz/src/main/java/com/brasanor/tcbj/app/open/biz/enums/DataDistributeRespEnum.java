/*
 * Two result states, each carrying a code and a value that both equal the constant name, read
 * through getCode and getValue.
 */
package com.brasanor.tcbj.app.open.biz.enums;


public enum DataDistributeRespEnum {
    FAILURE("FAILURE", "FAILURE"),
    SUCCESS("SUCCESS", "SUCCESS");

    private final String code;

    private final String value;

    DataDistributeRespEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
