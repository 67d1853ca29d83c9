package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/** Stand-in for a constant of the platform customer center (outside code): audit states of a customer. */
public enum AuditStatusEnum {
    AUDIT_PASS("AUDIT_PASS", "审核通过");

    private final String code;
    private final String name;

    AuditStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
