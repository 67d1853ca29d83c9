/*
 * Enum of three user types, each pairing a string key from 1 to 3 with a Chinese display label.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 用户类型
 */
public enum CiticUserTypeEnum {

    PERSONAL("1", "个人"),
    CORP("2", "企业"),
    INDIVIDUAL_BUSINESS("3", "个体工商户");

    public String key;

    public String label;

    CiticUserTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
