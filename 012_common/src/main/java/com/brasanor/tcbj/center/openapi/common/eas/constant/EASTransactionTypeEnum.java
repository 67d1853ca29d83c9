/*
 * EAS transaction types. The codes are zero-padded three-digit strings, so "001" and "1" do not
 * compare equal as strings.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * @Description eas的交易类型枚举
 **/
public enum EASTransactionTypeEnum {

    TYPE_001("001", "普通采购/委外入"),

    TYPE_002("002", "普通采购/委外退货"),

    TYPE_003("003", "成本入库退货"),

    TYPE_024("024", "生产入库"),

    TYPE_010("010", "销售订单");

    public final String code;

    public final String value;

    EASTransactionTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
