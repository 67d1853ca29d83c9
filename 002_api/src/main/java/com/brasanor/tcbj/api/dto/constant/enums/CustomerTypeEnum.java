/*
 * Holds one customer type, DEALER, with Integer code 1 and a display name. No other codes are
 * defined and there is no lookup method.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Customer types.
 */
public enum CustomerTypeEnum {
    DEALER(1, "经销商");

    private final Integer code;
    private final String name;

    CustomerTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
