/*
 * Single customer type whose value string, returned by getVal, equals its constant name.
 */
package com.brasanor.tcbj.app.open.biz.enums;


public enum CustomerTypeEnum {
    CUSTOMER("CUSTOMER");

    private final String val;

    CustomerTypeEnum(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
