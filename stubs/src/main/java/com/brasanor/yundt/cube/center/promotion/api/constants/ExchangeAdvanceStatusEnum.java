/*
 * Has no constants, so forStatus returns null for every status.
 */
package com.brasanor.yundt.cube.center.promotion.api.constants;

import java.util.Objects;

/** Stand-in for a constant of the platform promotion center's API (outside code). */
public enum ExchangeAdvanceStatusEnum {

    ;

    private final Integer status;

    private final String value;

    ExchangeAdvanceStatusEnum(Integer status, String value) {
        this.status = status;
        this.value = value;
    }

    public Integer getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }

    public static ExchangeAdvanceStatusEnum forStatus(Integer status) {
        for (ExchangeAdvanceStatusEnum e : values()) {
            if (Objects.equals(e.status, status)) {
                return e;
            }
        }
        return null;
    }
}
