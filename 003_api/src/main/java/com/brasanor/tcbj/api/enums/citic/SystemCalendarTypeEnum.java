/*
 * Enum of two calendar day types, each with a string code and a display name; C01 has code 1 and
 * C02 has code 2.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 系统日历类型
 */
public enum SystemCalendarTypeEnum {

    C01("1", "工作日"),
    C02("2", "节假日");

    private final String code;
    private final String name;

    SystemCalendarTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
