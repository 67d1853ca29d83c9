/*
 * Lists the five account-flow statuses, each pairing a stored code string with a display name, and
 * converts between them. fromCode and getName find a code by a linear scan over values(), and
 * provideMap builds a code-to-name map of all five.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 账户流水状态
 * </p>
 *
 */
public enum SettlementAccountFlowStatusEnum {

    CREATED("CREATED", "创建"),
    ACCEPT("ACCEPT", "已受理"),
    SUCCESS("SUCCESS", "已完成"),
    FAIL("FAIL", "失败"),
    CLOSED("CLOSED", "已关闭");

    private final String code;
    private final String name;

    SettlementAccountFlowStatusEnum(String code, String name) {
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
     * Matches on exact, case-sensitive equality; a null or unknown code matches no constant and
     * yields null, so callers must handle null.
     */
    public static SettlementAccountFlowStatusEnum fromCode(String code) {
        for (SettlementAccountFlowStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Unlike fromCode this never returns null: a null or empty code gives "", and an unknown code
     * comes back unchanged, e.g. "PENDING" gives "PENDING".
     */
    public static String getName(String code) {
        if (StringUtils.isEmpty(code)) {
            return "";
        }
        for (SettlementAccountFlowStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum.getName();
            }
        }
        return code;
    }

    /**
     * 提供map
     *
     * @return
     */
    public static Map<Object, Object> provideMap() {
        // A new HashMap is built on each call, and its iteration order need not follow the
        // declaration order.
        Map<Object, Object> map = new HashMap<>();
        for (SettlementAccountFlowStatusEnum typeEnum : values()) {
            map.put(typeEnum.getCode(), typeEnum.getName());
        }
        return map;
    }
}
