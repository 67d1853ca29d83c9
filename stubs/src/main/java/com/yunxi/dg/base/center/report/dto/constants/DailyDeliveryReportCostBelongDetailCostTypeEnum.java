package com.yunxi.dg.base.center.report.dto.constants;

/** Stand-in for a constant of the platform base report center (outside code): cost types of the daily delivery report's cost rows. */
public enum DailyDeliveryReportCostBelongDetailCostTypeEnum {
    GENERAL("GENERAL", "常规计费"),
    NOT_GENERAL("NOT_GENERAL", "非常规计费"),
    INTERNAL_DEAL("INTERNAL_DEAL", "内部交易成本"),
    ARTIFICIAL("ARTIFICIAL", "人工填写"),
    BILLING_DETAIL_IMPORT("BILLING_DETAIL_IMPORT", "计费明细导入");

    private final String code;
    private final String desc;

    DailyDeliveryReportCostBelongDetailCostTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getType() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The description of a code, or null. */
    public static String getDesc(String code) {
        for (DailyDeliveryReportCostBelongDetailCostTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }
}
