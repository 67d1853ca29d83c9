/*
 * Enumerates Qimen order types, each carrying a wire code and a Chinese description. getEnumByCode
 * resolves an incoming code string back to its constant.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.constant;

public enum QimenOrderTypeEnum {
    MERGE_ORDER("merge_order", "合单操作"), CARGO_TRACK("cargo_track", "货物轨迹"), CUSTOMER_INFO(
        "customer_info", "客户资料"), TRANSPORT_ORDER_INFO("transport_order_info",
        "转运信息"), TRANSPORT_CONFIRM_INFO("transport_confirm_info", "确认转运信息"), DAILY_DELIVERY_REPORT(
        "daily_delivery_report", "每日发货报表查询");

    private String code;
    private String desc;

    QimenOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first exact, case-sensitive match. It
     * returns null for an unknown or null code, because value.code.equals(null) is false.
     */
    public static QimenOrderTypeEnum getEnumByCode(String code) {
        for (QimenOrderTypeEnum value : QimenOrderTypeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are JVM-wide singletons, so this changes the code seen by every caller,
     * including later getEnumByCode lookups.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
