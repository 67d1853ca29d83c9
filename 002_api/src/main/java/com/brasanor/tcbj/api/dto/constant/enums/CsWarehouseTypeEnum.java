/*
 * Holds one warehouse type, TCBJ_C, whose code equals its constant name, with a description. There
 * is no lookup, so a code is checked against getCode directly.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Warehouse types.
 */
public enum CsWarehouseTypeEnum {
    TCBJ_C("TCBJ_C", "C端仓");

    private final String code;
    private final String desc;

    CsWarehouseTypeEnum(String code, String desc) {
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
