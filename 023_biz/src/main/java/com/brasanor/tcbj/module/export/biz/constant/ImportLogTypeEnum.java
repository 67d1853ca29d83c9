/*
 * Kinds of import jobs, each with a numeric code and a display name, plus lookups between code and
 * name. The lookups return null when nothing matches.
 */
package com.brasanor.tcbj.module.export.biz.constant;

public enum ImportLogTypeEnum {

    SELLER_EMPLOYEE(1, "商家人员"),
    SALE_AREA(2, "销售区域"),

    /**
     * Codes run from 1 to 4 with no gaps, so any other integer is unknown and gives null.
     */
    ITEM_AUTHORIZE(3,"商品授权"),
    CUSTOMER(4,"客户"),
    ;

    private final Integer code;
    private final String name;

    ImportLogTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * An unknown or null name gives null.
     */
    public static ImportLogTypeEnum fromName(String name) {
        for (ImportLogTypeEnum typeEnum : ImportLogTypeEnum.values()) {
            if (typeEnum.getName().equals(name)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static ImportLogTypeEnum fromCode(Integer code) {
        for (ImportLogTypeEnum typeEnum : ImportLogTypeEnum.values()) {
            // compareTo unboxes its argument, so fromCode(null), and with it toName(null), throws
            // NullPointerException instead of returning null as the status enums do.
            if (typeEnum.getCode().compareTo(code)==0) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 名称转编码
     */
    public static Integer toCode(String name) {
        ImportLogTypeEnum newEnum = ImportLogTypeEnum.fromName(name);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * 编码转名称
     */
    public static String toName(Integer code) {
        // An unknown non-null code gives null; a null code throws from fromCode.
        ImportLogTypeEnum newEnum = ImportLogTypeEnum.fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    /**
     * 获取实例名称
     */
    public String toName() {
        // Gives the same value as getName.
        return this.name;
    }

    /**
     * 获取实例编码
     */
    public Integer getCode() {
        return this.code;
    }

    /**
     * 获取实例名称
     */
    public String getName() {
        return this.name;
    }
}
