/*
 * Logical delete flag: 0 keeps a record usable and 1 marks it deleted. The codes turn into
 * constants, names or a code-to-name map through the same three lookups as the other integer-coded
 * enums.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 逻辑删除状态
 *
 */
public enum DrCommonEnum {

    NO(0, "未删除，可用"),
    YES(1, "已删除，不可用");

    private final Integer code;
    private final String name;

    DrCommonEnum(Integer code, String name) {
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
     * Unboxes code before comparing, so null throws, while an unknown value such as 2 returns
     * null.
     */
    public static DrCommonEnum fromCode(Integer code) {
        for (DrCommonEnum typeEnum : values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Null-safe: returns "" for null or unmatched codes, so the result can feed display fields
     * directly.
     */
    public static String getName(Integer code) {
        if (ObjectUtils.isEmpty(code))
            return "";
        for (DrCommonEnum typeEnum : DrCommonEnum.values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum.getName();
            }
        }
        return "";
    }

    /**
     * Produces two entries keyed by the strings "0" and "1", not by integers.
     */
    public static Map<Object, Object> provideMap() {
        Map<Object, Object> map = new HashMap<>();
        for (DrCommonEnum typeEnum : DrCommonEnum.values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }
}
