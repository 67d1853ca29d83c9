/*
 * Keys under which other-system order numbers are stored in an order's extension info. The code is
 * the key and the description is its label.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * EAS单号在单据扩展信息中的key
 */
public enum EASOrderKayEnum {

    /**
     * purchaseIn is the key for the purchase-inbound order number.
     */
    PURCHASE_IN("purchaseIn", "EAS采购入库单号");

    private String code;
    private String desc;

    EASOrderKayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
