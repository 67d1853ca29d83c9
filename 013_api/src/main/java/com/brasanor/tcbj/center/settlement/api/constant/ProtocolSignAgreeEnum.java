/*
 * Whether a protocol signing was agreed, 0 for disagree and 1 for agree. It offers the same
 * code-to-constant, code-to-name and code-to-name-map lookups as the other integer enums.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 协议签署是否同意
 *
 */
public enum ProtocolSignAgreeEnum {
    DISAGREE(0, "不同意"),
    AGREE(1, "同意");

    private final Integer code;
    private final String name;

    ProtocolSignAgreeEnum(Integer code, String name) {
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
     * Unboxes the argument, so the code must be non-null; unmatched values such as 2 give null.
     */
    public static ProtocolSignAgreeEnum fromCode(Integer code) {
        for (ProtocolSignAgreeEnum typeEnum : ProtocolSignAgreeEnum.values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Returns "" for both null and unmatched codes, so an empty result does not show which of the
     * two occurred.
     */
    public static String getName(Integer code) {
        if (ObjectUtils.isEmpty(code))
            return "";
        for (ProtocolSignAgreeEnum typeEnum : ProtocolSignAgreeEnum.values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum.getName();
            }
        }
        return "";
    }

    /**
     * Keys are the code's toString form, so AGREE is stored under "1".
     */
    public static Map<Object, Object> provideMap() {
        Map<Object, Object> map = new HashMap<>();
        for (ProtocolSignAgreeEnum typeEnum : ProtocolSignAgreeEnum.values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }
}
