/*
 * Lowercase codes sort warehouses into five classes: physics, logic, virtual, channel and
 * in-transit. getDescByCode maps a stored code to its description, and the first two codes are the
 * same as the keys of WarehouseTypeEnum.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Warehouse classes.
 */
public enum CsWarehouseClassifyEnum {
    PHYSICS("physics", "物理仓"),
    LOGIC("logic", "逻辑仓"),
    VIRTUAL("virtual", "虚拟仓"),
    CHANNEL("channel", "渠道仓"),
    IN_TRANSIT("in_transit", "在途仓");

    private final String code;
    private final String desc;

    CsWarehouseClassifyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans in declaration order with a case-sensitive equals: "in_transit" finds IN_TRANSIT, but
     * "in-transit" or null returns null.
     */
    public static String getDescByCode(String code) {
        if (code == null) {
            return null;
        }
        for (CsWarehouseClassifyEnum e : values()) {
            if (e.code.equals(code)) {
                return e.desc;
            }
        }
        return null;
    }
}
