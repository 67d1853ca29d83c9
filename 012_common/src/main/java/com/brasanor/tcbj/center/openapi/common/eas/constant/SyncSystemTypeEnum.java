/*
 * Target systems for data sync, each holding a code string and a lowercase label.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

public enum SyncSystemTypeEnum {
    PCP("PCP", "pcp系统"),

    CSP("CSP", "csp系统");

    public final String code;

    public final String value;

    SyncSystemTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
