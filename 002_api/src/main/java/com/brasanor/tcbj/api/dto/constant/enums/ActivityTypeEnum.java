/*
 * Maps the promotion activity types, coded as the text digits "1" to "6", to display values;
 * getValueByCode looks up the display value for a stored code.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Promotion activity types of the order activity report.
 */
public enum ActivityTypeEnum {
    GROUP_BUY("1", "拼团活动"),
    COUPON("2", "优惠券活动"),
    SECKILL("3", "秒杀活动"),
    PROMOTION("4", "促销活动"),
    POINTS_DEDUCTION("5", "积分抵扣活动"),
    LIMITED_TIME_PRICE("6", "限时特价活动");

    private final String code;
    private final String value;

    ActivityTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches with String.equals, so the code must be the bare digit as text. "3" finds SECKILL's
     * value, while "03", " 3", an unknown code or null all give null.
     */
    public static String getValueByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ActivityTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e.value;
            }
        }
        return null;
    }
}
