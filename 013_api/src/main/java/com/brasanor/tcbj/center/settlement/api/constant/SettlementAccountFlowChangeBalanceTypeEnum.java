/*
 * Which balance an account flow changes: the settled balance or the in-transit amount. The string
 * code resolves to a constant, a display name, or a code-to-name map.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 流水变化余额类型枚举
 *
 */
public enum SettlementAccountFlowChangeBalanceTypeEnum {

    BALANCE("BALANCE", "余额"),
    ROUTE_BALANCE("ROUTE_BALANCE", "在途款");

    private final String code;
    private final String name;

    SettlementAccountFlowChangeBalanceTypeEnum(
            String code,
            String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Null or unknown codes return null, and the comparison is case-sensitive.
     */
    public static SettlementAccountFlowChangeBalanceTypeEnum fromCode(String code) {
        for (SettlementAccountFlowChangeBalanceTypeEnum typeEnum : SettlementAccountFlowChangeBalanceTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Falls back to the code itself when nothing matches, so "OTHER" returns "OTHER", while null
     * or "" returns an empty string.
     */
    public static String getName(String code) {
        if (StringUtils.isEmpty(code)) {
            return "";
        }
        for (SettlementAccountFlowChangeBalanceTypeEnum typeEnum : SettlementAccountFlowChangeBalanceTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum.getName();
            }
        }
        return code;
    }

    /**
     * Keys are the string codes themselves, such as "BALANCE", unlike the integer enums, whose
     * keys come from toString.
     */
    public static Map<Object, Object> provideMap() {
        Map<Object, Object> map = new HashMap<>();
        for (SettlementAccountFlowChangeBalanceTypeEnum typeEnum : SettlementAccountFlowChangeBalanceTypeEnum.values()) {
            map.put(typeEnum.getCode(), typeEnum.getName());
        }
        return map;
    }

}
