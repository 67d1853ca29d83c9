package com.yunxi.dg.base.center.report.dto.constants;

/** Stand-in for a constant of the platform base report center (outside code): apportion states. */
public enum DailyDeliveryReportStockApportionStatusEnum {
    NOT_APPORTION("NOT_APPORTION", "未分摊"),
    PORTION_APPORTION("PORTION_APPORTION", "部分分摊"),
    ALREADY_APPORTION("ALREADY_APPORTION", "已分摊");

    private final String code;
    private final String desc;

    DailyDeliveryReportStockApportionStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getType() {
        return code;
    }

    /** The description of a code, or null. */
    public static String getDesc(String code) {
        for (DailyDeliveryReportStockApportionStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }
}
