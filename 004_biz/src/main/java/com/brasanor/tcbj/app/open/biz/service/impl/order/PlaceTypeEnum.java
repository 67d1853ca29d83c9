/*
 * Enum with one constant, SALESMAN, whose code string equals its name.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.order;


public enum PlaceTypeEnum {
    SALESMAN("SALESMAN");

    private final String code;

    PlaceTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
