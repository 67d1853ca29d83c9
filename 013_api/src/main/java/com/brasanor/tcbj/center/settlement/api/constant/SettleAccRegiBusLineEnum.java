/*
 * A choice between a single business line and multiple business lines. With a single line,
 * organisations sharing one credit code get one register; with multiple lines, a register is kept
 * per organisation and credit code. Each code equals its constant's name.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import org.apache.commons.lang3.StringUtils;

public enum SettleAccRegiBusLineEnum {
    ONLY("ONLY", "单业务线，多个大B组织对应一个信用代码只能创建一个登记簿"),
    MANY("MANY", "多业务线，多个大B组织对应一个信用代码可创建多个登记簿，对应组织id和信用代码");

    private final String code;
    private final String name;

    SettleAccRegiBusLineEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact and null-safe match, returning null when nothing matches.
     */
    public static SettleAccRegiBusLineEnum fromCode(String code) {
        for (SettleAccRegiBusLineEnum typeEnum : SettleAccRegiBusLineEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Null or empty input gives "", but an unknown non-empty code is returned unchanged: "FEW"
     * yields "FEW".
     */
    public static String getName(String code) {
        if (StringUtils.isEmpty(code))
            return "";
        for (SettleAccRegiBusLineEnum typeEnum : SettleAccRegiBusLineEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum.getName();
            }
        }
        return code;
    }
}
