/*
 * Direction of an account flow, with income coded 0 and expense coded 1. The integer code can be
 * looked up as a constant, as its name, or in a map of all pairs.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 流水变化类型枚举
 *
 */
public enum SettlementAccountFlowChangeTypeEnum {

    INCOME(0, "收入"),
    EXPENSE(1, "支出");

    private final Integer code;
    private final String name;

    SettlementAccountFlowChangeTypeEnum(
            Integer code,
            String name) {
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
     * The cast unboxes the code, so a null code throws NullPointerException; any code other than 0
     * or 1 returns null.
     */
    public static SettlementAccountFlowChangeTypeEnum fromCode(Integer code) {
        for (SettlementAccountFlowChangeTypeEnum typeEnum : SettlementAccountFlowChangeTypeEnum.values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Null-safe: null or an unmatched code yields an empty string rather than echoing the code
     * back.
     */
    public static String getName(Integer code) {
        if (ObjectUtils.isEmpty(code)) {
            return "";
        }
        for (SettlementAccountFlowChangeTypeEnum typeEnum : SettlementAccountFlowChangeTypeEnum.values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum.getName();
            }
        }
        return "";
    }

    /**
     * Builds a new map with the keys "0" and "1". A lookup with Integer 0 finds nothing because
     * the keys are strings.
     */
    public static Map<Object, Object> provideMap() {
        Map<Object, Object> map = new HashMap<>();
        for (SettlementAccountFlowChangeTypeEnum typeEnum : SettlementAccountFlowChangeTypeEnum.values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }


}
