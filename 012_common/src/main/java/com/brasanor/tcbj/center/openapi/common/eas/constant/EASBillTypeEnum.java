/*
 * First-level EAS bill types, each pairing a code string with a Chinese label that callers read
 * from the public final fields. Codes come in two forms. The IMPORT_UN_001 group carries a TYPE_
 * prefix, such as TYPE_220. The other groups use bare numbers.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * @Description eas的单据类型枚举--一级单据
 **/
public enum EASBillTypeEnum {

    IMPORT_UN_001_TYPE_101("TYPE_101", "采购收货单"),

    IMPORT_UN_001_TYPE_141("TYPE_141", "调拨订单"),

    IMPORT_UN_001_TYPE_220("TYPE_220", "采购订单"),

    IMPORT_UN_001_TYPE_250("TYPE_250", "采购退订单"),

    IMPORT_UN_001_TYPE_310("TYPE_310", "销售订单"),

    IMPORT_UN_001_TYPE_901("TYPE_901", "委外订单"),
    
    IMPORT_UN_001_TYPE_670("TYPE_670", "生产订单"),

    /**
     * Codes here are not unique. "103" belongs to both IMPORT_002_TYPE_103 and
     * IMPORT_AUDIT_001_TYPE_103, and "105" to both IMPORT_007_TYPE_105 and
     * IMPORT_AUDIT_001_TYPE_105, so a code string alone cannot single out one constant.
     */
    IMPORT_002_TYPE_103("103", "采购/委外"),

    IMPORT_007_TYPE_105("105", "生产"),

    IMPORT_008_TYPE_106("106", "库存调拨"),

    IMPORT_AUDIT_001_TYPE_105("105", "生产入库订单"),

    IMPORT_AUDIT_001_TYPE_103("103", "采购入库单");

    public final String code;

    public final String value;

    EASBillTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
