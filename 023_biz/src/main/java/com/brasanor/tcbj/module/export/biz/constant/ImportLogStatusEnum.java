/*
 * Import job states, each with a numeric code and a display name, plus lookups between them.
 * Unlike the export states, there is a partial-success state and no invalid state.
 */
package com.brasanor.tcbj.module.export.biz.constant;

public enum ImportLogStatusEnum {

    RUNNING(1, "进行中"),
    SUCCEED(2, "已成功"),
    FAIL(3, "已失败"),

    /**
     * Code 4 here means partial success, while in ExportStatusEnum code 4 means invalid, so codes
     * from the two enums cannot be read against each other.
     */
    PART_SUCCESS(4,"部分成功"),
    ;

    private final Integer code;
    private final String name;

    ImportLogStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * An unknown or null name gives null.
     */
    public static ImportLogStatusEnum fromName(String name) {
        for (ImportLogStatusEnum typeEnum : ImportLogStatusEnum.values()) {
            if (typeEnum.getName().equals(name)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Compares with equals, so a null code gives null and does not throw.
     */
    public static ImportLogStatusEnum fromCode(Integer code) {
        for (ImportLogStatusEnum typeEnum : ImportLogStatusEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 名称转编码
     */
    public static Integer toCode(String name) {
        ImportLogStatusEnum newEnum = ImportLogStatusEnum.fromName(name);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * 编码转名称
     */
    public static String toName(Integer code) {
        ImportLogStatusEnum newEnum = ImportLogStatusEnum.fromCode(code);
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
