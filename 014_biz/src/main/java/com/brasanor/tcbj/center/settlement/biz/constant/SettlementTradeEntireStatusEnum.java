/*
 * Defines the three overall settlement states of a settlement order: not started, in progress and
 * complete. Each state has a string code and a display name, and fromCode turns a stored code back
 * into a state.
 */
package com.brasanor.tcbj.center.settlement.biz.constant;

/**
 * 结算单整体结算状态枚举
 */
public enum SettlementTradeEntireStatusEnum {

    /**
     * 未整体结算
     */
    NOTSTART("NOTSTART","未整体结算"),
    /**
     * 整体结算中
     */
    ACTION("ACTION","整体结算中"),
    /**
     * 整体结算完成
     */
    COMPLETE("COMPLETE","整体结算完成");


    private final String code;
    private final String name;

    SettlementTradeEntireStatusEnum(String code, String name) {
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
     * Scans the constants in declaration order; an unknown code or a null one matches nothing and
     * returns null, so callers must handle a null result.
     */
    public static SettlementTradeEntireStatusEnum fromCode(String code) {
        for (SettlementTradeEntireStatusEnum typeEnum : SettlementTradeEntireStatusEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
