/*
 * Overtime status codes 0 (EXCEPTION), 1 (NORMAL) and 2 (OVERTIME), each with a display name, plus
 * a static map from code to name that is built once when the class initialises.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * Overtime status: code to flag.
 */
public enum OvertimeFlagEnum {
    EXCEPTION(0, "异常"),
    NORMAL(1, "正常"),
    OVERTIME(2, "超时");

    private final Integer code;
    private final String name;

    OvertimeFlagEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Declared before the static block so the block can fill it. Keys are boxed Integers, so
     * get(2) returns OVERTIME's name and an unknown code returns null.
     */
    public static final Map<Integer, String> map = new HashMap<>();

    static {
        for (OvertimeFlagEnum e : values()) {
            map.put(e.code, e.name);
        }
    }
}
