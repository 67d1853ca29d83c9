package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Objects;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum BusinessPatternEnum {

    ;

    private final String code;

    private final String name;

    BusinessPatternEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static BusinessPatternEnum enumOfCode(String code) {
        for (BusinessPatternEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
