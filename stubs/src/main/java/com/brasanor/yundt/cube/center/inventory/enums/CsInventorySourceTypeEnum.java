/*
 * Each constant's code equals its description. getByCode scans the constants in order and returns
 * null for an unknown or null code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Objects;

/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CsInventorySourceTypeEnum {
    CLAIM_REISSUE("CLAIM_REISSUE", "CLAIM_REISSUE"),
    IN_SALE_RELEASE("IN_SALE_RELEASE", "IN_SALE_RELEASE"),
    OUT_ALLOT_PREEMPT("OUT_ALLOT_PREEMPT", "OUT_ALLOT_PREEMPT"),
    OUT_SALE_PREEMPT("OUT_SALE_PREEMPT", "OUT_SALE_PREEMPT"),
    SECOND_OUT_TOP_BACKTRACK("SECOND_OUT_TOP_BACKTRACK", "SECOND_OUT_TOP_BACKTRACK");

    private final String code;

    private final String desc;

    CsInventorySourceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsInventorySourceTypeEnum getByCode(String param) {
        for (CsInventorySourceTypeEnum e : values()) {
            if (Objects.equals(e.code, param)) {
                return e;
            }
        }
        return null;
    }
}
