/*
 * Has no constants, so toName returns null for every code.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/** Stand-in for a constant of the platform rebate center's API (outside code). */
public enum AdvanceStatusEnum {

    ;

    private final String code;

    private final String name;

    AdvanceStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static String toName(String code) {
        for (AdvanceStatusEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e.name;
            }
        }
        return null;
    }
}
