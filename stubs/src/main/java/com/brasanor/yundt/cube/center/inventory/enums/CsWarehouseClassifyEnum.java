package com.brasanor.yundt.cube.center.inventory.enums;

/** Stand-in for a constant of the platform inventory center (outside code): warehouse classes. */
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

    /** The class of a code, or null. */
    public static CsWarehouseClassifyEnum getByCode(String code) {
        for (CsWarehouseClassifyEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /** The description of a code, or null. */
    public static String getDescByCode(String code) {
        CsWarehouseClassifyEnum value = getByCode(code);
        return value == null ? null : value.desc;
    }
}
