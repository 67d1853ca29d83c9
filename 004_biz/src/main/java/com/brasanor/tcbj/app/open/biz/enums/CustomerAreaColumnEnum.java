/*
 * Three column names, each stored as a field string identical to its constant name and read
 * through getField.
 */
package com.brasanor.tcbj.app.open.biz.enums;


public enum CustomerAreaColumnEnum {
    CHANNEL_ID("CHANNEL_ID"),
    CHANNEL_NAME("CHANNEL_NAME"),
    CIDP_TASK_UUID("CIDP_TASK_UUID");

    private final String field;

    CustomerAreaColumnEnum(String field) {
        this.field = field;
    }

    public String getField() {
        return field;
    }
}
