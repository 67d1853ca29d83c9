/*
 * Maps the three item sub types to an integer type, a string code and a description, and
 * enumOfType looks a constant up by its type.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

import java.util.Objects;
import java.util.stream.Stream;

/**
 * 商品子类型与下发中B商品类型的对应：1-产品，2-赠品，3-物料
 */
public enum SubTypeErpEnum {

    PRODUCT(1, "1", "产品"),
    GIFT(2, "2", "赠品"),
    MATERIEL(3, "3", "物料");

    private Integer type;
    private String code;
    private String desc;

    SubTypeErpEnum(Integer type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    /**
     * An unknown or null sub type returns null.
     */
    public static SubTypeErpEnum enumOfType(Integer type) {
        // Scans values() in declaration order, and Objects.equals compares the boxed values, so
        // enumOfType(2) gives GIFT and enumOfType(4) gives null.
        return Stream.of(values()).filter(e -> Objects.equals(e.getType(), type)).findFirst().orElse(null);
    }

    public Integer getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
