/*
 * Who bears the fee: 0 for the seller, 1 for the buyer. Codes resolve to constants, to names, or
 * to a string-keyed code-to-name map.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 手续费承担者
 *
 */
public enum PoundageAgencyEnum {
    SELLER(0, "商家销售方承担"),
    PURCHASER(1, "买方消费者承担");

    private final Integer code;
    private final String name;

    PoundageAgencyEnum(Integer code, String name) {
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
     * The (int) cast requires a non-null code: a null argument fails with NullPointerException,
     * and an unmatched code returns null.
     */
    public static PoundageAgencyEnum fromCode(Integer code) {
        for (PoundageAgencyEnum typeEnum : values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Checks for null first, then returns "" when no constant carries the code.
     */
    public static String getName(Integer code) {
        if (ObjectUtils.isEmpty(code))
            return "";
        for (PoundageAgencyEnum typeEnum : PoundageAgencyEnum.values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum.getName();
            }
        }
        return "";
    }

    /**
     * Map keys are the strings "0" and "1". The map is rebuilt on each call, so changes to it do
     * not affect later callers.
     */
    public static Map<Object, Object> provideMap() {
        Map<Object, Object> map = new HashMap<>();
        for (PoundageAgencyEnum typeEnum : PoundageAgencyEnum.values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }
}
