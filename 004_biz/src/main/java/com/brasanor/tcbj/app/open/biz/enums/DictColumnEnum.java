/*
 * Lists dictionary column keys with labels and maps a constant's Java name to its field key
 * through validate.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum DictColumnEnum {
    CODE("CODE","编码"),
    NAME("NAME","名称"),
    PCODE("PCODE","父级编码"),
    DATASTATUS("DATASTATUS","数据状态"),
    CIDP_TASK_UUID("CIDP_TASK_UUID", "UUID");

    private String field;
    private String fieldName;

    DictColumnEnum(String field, String fieldName) {
        this.field = field;
        this.fieldName = fieldName;
    }

    /**
     * Returns the field key for an exact, case-sensitive name match among the five constants,
     * otherwise null, including for null input.
     */
    public static String validate(String name) {
        DictColumnEnum[] values = DictColumnEnum.values();
        for (DictColumnEnum value : values) {
            if (value.name().equals(name)) {
                return value.field;
            }
        }
        return null;
    }
}
