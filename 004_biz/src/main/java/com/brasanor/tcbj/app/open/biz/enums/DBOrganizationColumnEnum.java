/*
 * Five organization column names whose stored string equals the constant name; getName returns
 * that field, while the final Enum.name() gives the same text.
 */
package com.brasanor.tcbj.app.open.biz.enums;


public enum DBOrganizationColumnEnum {
    ORGCODE("ORGCODE"),
    ORGNAME("ORGNAME"),
    ORGTYPE("ORGTYPE"),
    PAR_TENANT_ID("PAR_TENANT_ID"),
    SHORTNAME("SHORTNAME");

    private final String name;

    DBOrganizationColumnEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
