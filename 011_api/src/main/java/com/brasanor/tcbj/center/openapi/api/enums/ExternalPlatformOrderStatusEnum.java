/*
 * Lists order statuses as lowercase string codes with display names, and resolves a code to its
 * constant, its name or a boolean. All three lookups scan values() and match with exact,
 * case-sensitive equals.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

public enum ExternalPlatformOrderStatusEnum {
    SUBMIT("submit", "提交订单"),
    AUDIT_PASS("audit_pass", "审核成功"),
    AUDIT_NOT_PASS("audit_not_pass", "审核不通过"),
    CANCEL("cancel", "取消订单"),
    OBSOLETE("obsolete", "作废订单"),
    DELETE("delete", "删除订单"),
;
    private String code;
    private String name;

    ExternalPlatformOrderStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }


    /**
     * Returns null on a miss, so "SUBMIT" in upper case returns null even though "submit" finds
     * SUBMIT.
     */
    public static ExternalPlatformOrderStatusEnum getByCode(String code){
        for (ExternalPlatformOrderStatusEnum value : ExternalPlatformOrderStatusEnum.values()) {
            if(value.getCode().equals(code)){
                return value;
            }
        }
        return null;
    }

    /**
     * Overloads the instance getName(). This static form returns "" when the code is unknown or
     * null.
     */
    public static String getName(String code){
        for (ExternalPlatformOrderStatusEnum value : ExternalPlatformOrderStatusEnum.values()) {
            if(value.getCode().equals(code)){
                return value.name;
            }
        }
        return "";
    }


    public static boolean checkByCode(String code){
        for (ExternalPlatformOrderStatusEnum value : ExternalPlatformOrderStatusEnum.values()) {
            if(value.getCode().equals(code)){
                return true;
            }
        }
        return false;
    }

}
