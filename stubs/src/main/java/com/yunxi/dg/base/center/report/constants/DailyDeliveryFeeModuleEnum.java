package com.yunxi.dg.base.center.report.constants;

/** Stand-in for a constant of the platform base report center (outside code): fee modules of the daily delivery report. */
public enum DailyDeliveryFeeModuleEnum {
    LOGISTICS_FEE("LOGISTICS_FEE", "物流费"),
    LOGISTICS_FEE_CHARGING("LOGISTICS_FEE_CHARGING", "物流费计费明细"),
    EXPRESS_DELIVERY("EXPRESS_DELIVERY", "快递费"),
    EXPRESS_DELIVERY_CHARGING("EXPRESS_DELIVERY_CHARGING", "快递费计费明细"),
    PREMIUM_FEE("PREMIUM_FEE", "保费"),
    PREMIUM_FEE_BILL("PREMIUM_FEE_BILL", "保费账单"),
    PREMIUM_FEE_CHARGING("PREMIUM_FEE_CHARGING", "保费计费明细"),
    SORTING_FEE("SORTING_FEE", "分拣费"),
    SORTING_FEE_CHARGING("SORTING_FEE_CHARGING", "分拣费计费明细"),
    STORAGE_FEE("STORAGE_FEE", "仓储费");

    private final String code;
    private final String desc;

    DailyDeliveryFeeModuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The module of a code, or null. */
    public static DailyDeliveryFeeModuleEnum getByCode(String code) {
        for (DailyDeliveryFeeModuleEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /** The description of a code, or null. */
    public static String getDescByCode(String code) {
        DailyDeliveryFeeModuleEnum value = getByCode(code);
        return value == null ? null : value.desc;
    }
}
