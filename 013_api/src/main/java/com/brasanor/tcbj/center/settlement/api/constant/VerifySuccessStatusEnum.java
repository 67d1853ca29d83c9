/*
 * Reconciliation outcome with codes 1 for success and 2 for failure, plus a helper returning both
 * codes as a label map.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 对账状态
 */
public enum VerifySuccessStatusEnum {
    SUCCESS(1, "成功"),
    FAIL(2, "失败");

    private final Integer code;
    private final String name;

    VerifySuccessStatusEnum(Integer code, String name) {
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
     * 功能描述:枚举转换为code-name映射
     */
    public static Map<Object, Object> provideMap() {
        // The map is keyed by String, so FAIL appears under "2", not Integer 2. A new HashMap per
        // call means changes by one caller never reach another.
        Map<Object, Object> map = new HashMap<>();
        for (VerifySuccessStatusEnum typeEnum : values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }
}
