package com.brasanor.yundt.cube.center.inventory.enums;

/** Stand-in for a constant of the platform inventory center (outside code): order states. */
public enum CsOrderStatusEnum {
    ;

    private final String code;
    private final String desc;

    CsOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The description of a code, or null. */
    public static String getDescByCode(String code) {
        for (CsOrderStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }
}
