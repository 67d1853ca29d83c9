/*
 * Lists the five trade statuses of a settlement flow as code and display-name pairs. fromCode
 * resolves a stored code, and provideMap exports all pairs as an ordered list.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 结算流水交易状态
 * </p>
 *
 */
public enum SettlementFlowTradeStatusEnum {

    CREATED("CREATED", "创建"),
    ACCEPT("ACCEPT", "已受理"),
    SUCCESS("SUCCESS", "已完成"),
    FAIL("FAIL", "失败"),
    CLOSED("CLOSED", "已关闭");

    private final String code;
    private final String name;

    SettlementFlowTradeStatusEnum(String code, String name) {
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
     * Exact, case-sensitive match; a null or unknown code returns null.
     */
    public static SettlementFlowTradeStatusEnum fromCode(String code) {
        for (SettlementFlowTradeStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 提供list
     *
     * @return
     */
    public static List<Map<String, Object>> provideMap() {
        // Returns one single-entry map per constant in declaration order, e.g. [{CREATED=创建},
        // {ACCEPT=已受理}, ...], rather than one combined map. The list keeps the order of the five
        // statuses, which a single HashMap would not.
        List<Map<String, Object>> maps = new ArrayList<>();
        for (SettlementFlowTradeStatusEnum typeEnum : values()) {
            Map<String, Object> map = new HashMap<>();
            map.put(typeEnum.getCode(), typeEnum.getName());
            maps.add(map);
        }
        return maps;
    }
}
