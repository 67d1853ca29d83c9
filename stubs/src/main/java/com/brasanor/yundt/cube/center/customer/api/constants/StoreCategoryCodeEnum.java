package com.brasanor.yundt.cube.center.customer.api.constants;

/** Stand-in for a constant of the platform customer center (outside code): store categories. */
public enum StoreCategoryCodeEnum {
    ;

    private final String code;
    private final String name;

    StoreCategoryCodeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** The category of a code, or null. */
    public static StoreCategoryCodeEnum fromCode(String code) {
        for (StoreCategoryCodeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
