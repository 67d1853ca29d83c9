/*
 * Flags passed when generating child transfer bills. Each one chooses whether the outbound
 * transfer bill is only created, submitted or audited, and whether an inbound bill is created and
 * how far it goes.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * @Description 生成子调拨单针对传入标记
 **/
public enum EASGeneralSubBillFlagEnum {

    CODE_100000("100000", "生成调拨出库&不生成调拨入"),

    CODE_101000("101000", "生成调拨出库并自动提交&不生成调拨入"),

    CODE_110000("110000", "生成调拨出库并自动审核&不生成调拨入"),

    CODE_110100("110100", "生成调拨出库并自动审核&生成调拨入库不自动提交和审核"),

    CODE_110101("110101", "生成调拨出库并自动审核&生成调拨入库自动提交"),

    CODE_110110("110110", "生成调拨出库并自动审核&生成调拨入库自动审核");

    public final String code;

    public final String value;

    EASGeneralSubBillFlagEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
