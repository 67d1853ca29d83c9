/*
 * Defines the three allocation types used on result documents and their details, each with an
 * integer code and a name, and resolves a code to its name.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

import java.util.Objects;

/**
 * 结果单及明细中【所属分摊类型】
 */
public enum ChargeAffiliationTypeEnum {
    GENERAL(1,"常规计费"),
    STAKE_AN(2,"股份分摊"),
    ARTIFICIAL_AN(3,"人工分摊");

    private final Integer code;
    private final String name;

    ChargeAffiliationTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Objects.equals lets a null code fall through to a null result instead of failing. For
     * example, 3 yields 人工分摊 and 4 yields null.
     */
    public static String getNameForCode(Integer code) {
        for (ChargeAffiliationTypeEnum typeEnum : ChargeAffiliationTypeEnum.values()) {
            if (Objects.equals(code, typeEnum.code)) {
                return typeEnum.getName();
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
