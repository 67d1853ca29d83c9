package com.yunxi.dg.base.center.report.constants;

/** Stand-in for a constant of the platform base report center (outside code): data sources of the daily delivery report. */
public enum DailyDeliveryReportDataSourceEnum {
    NOT_IMP("NOT_IMP", "非导入");

    private final String code;
    private final String desc;

    DailyDeliveryReportDataSourceEnum(String code, String desc) {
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
