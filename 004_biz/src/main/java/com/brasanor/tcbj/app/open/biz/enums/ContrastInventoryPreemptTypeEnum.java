/*
 * Two preemption types whose code string, read through getCode, equals each constant's own name.
 */
package com.brasanor.tcbj.app.open.biz.enums;


public enum ContrastInventoryPreemptTypeEnum {
    NONE("NONE"),
    SMALL_B_MALL("SMALL_B_MALL");

    private final String code;

    ContrastInventoryPreemptTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
