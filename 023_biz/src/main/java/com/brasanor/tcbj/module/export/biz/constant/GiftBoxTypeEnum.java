package com.brasanor.tcbj.module.export.biz.constant;

/**
 * Whether a SKU is a gift box, by Integer code.
 */
public enum GiftBoxTypeEnum {

    NO(0, "否"),
    YES(1, "是"),
    ;

    private final Integer code;
    private final String name;

    GiftBoxTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
