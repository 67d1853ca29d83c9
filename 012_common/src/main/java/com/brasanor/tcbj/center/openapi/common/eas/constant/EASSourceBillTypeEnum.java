/*
 * Source bill types for EAS, using the bare numbers 220, 250 and 901 that EASBillTypeEnum writes
 * with the TYPE_ prefix.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * @Description eas的来源单据类型枚举
 **/
public enum EASSourceBillTypeEnum {

    PURCHASE("220", "采购订单"),

    PURCHASE_RETURN("250", "采购退货申请单"),

    OUTSOURCE("901", "委外订单");

    public final String code;

    public final String value;

    EASSourceBillTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
