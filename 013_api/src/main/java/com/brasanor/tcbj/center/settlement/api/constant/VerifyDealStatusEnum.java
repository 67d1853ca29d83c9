/*
 * Handling states of a reconciliation result, with codes 0 to 2, plus a helper that exposes every
 * state as a code-to-label map.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 对账结果处理状态
 */
public enum VerifyDealStatusEnum {
    NO_DEAL(0, "不需处理"),
    WAIT_DEAL(1, "待处理"),
    YES_DEAL(2, "已处理");

    private final Integer code;
    private final String name;

    VerifyDealStatusEnum(Integer code, String name) {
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
        // Keys are code.toString(), so WAIT_DEAL yields "1" mapped to 待处理, and a lookup with
        // Integer 1 finds nothing. A new HashMap is built on every call, so callers may change it
        // freely, and its key order is not guaranteed.
        Map<Object, Object> map = new HashMap<>();
        for (VerifyDealStatusEnum typeEnum : values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }
}
