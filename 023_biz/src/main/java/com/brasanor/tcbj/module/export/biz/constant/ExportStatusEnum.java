/*
 * Export job states, each with a numeric code and a display name, plus lookups between the two in
 * both directions.
 */
package com.brasanor.tcbj.module.export.biz.constant;

public enum ExportStatusEnum {

    RUNNING(1, "进行中"),
    SUCCEED(2, "已成功"),
    FAIL(3, "导出失败"),
    INVALID(4, "已失效"),
    ;

    private final Integer code;
    private final String name;

    ExportStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A linear search by display name; an unknown or null name gives null rather than an
     * exception.
     */
    public static ExportStatusEnum fromName(String name) {
        for (ExportStatusEnum typeEnum : ExportStatusEnum.values()) {
            if (typeEnum.getName().equals(name)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Compares with equals, so a null or unknown code gives null, and toName then gives null as
     * well.
     */
    public static ExportStatusEnum fromCode(Integer code) {
        for (ExportStatusEnum typeEnum : ExportStatusEnum.values()) {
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
        ExportStatusEnum newEnum = ExportStatusEnum.fromName(name);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * 编码转名称
     */
    public static String toName(Integer code) {
        ExportStatusEnum newEnum = ExportStatusEnum.fromCode(code);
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
