/*
 * Names two stock-out kinds with matching code strings and display names, and resolves a code to
 * the constant, its name or a boolean.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

public enum RqWmsStockOutEnum {
    SALES_OUT("SALES_OUT", "销售出库"),
    /**
     * A comma before the closing semicolon is legal Java after the last constant.
     */
    ALLOT_OUT("ALLOT_OUT", "调拨出库"),;

    private String code;
    private String systenName;

    RqWmsStockOutEnum(String code, String systenName) {
        this.code = code;
        this.systenName = systenName;
    }

    public String getSystenName() {
        return systenName;
    }

    public String getCode() {
        return code;
    }


    /**
     * Each code equals its constant's name, so "ALLOT_OUT" finds ALLOT_OUT. A miss, a lower-case
     * code or null returns null.
     */
    public static RqWmsStockOutEnum getByCode(String code) {
        for (RqWmsStockOutEnum value : RqWmsStockOutEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public static String getName(String code) {
        for (RqWmsStockOutEnum value : RqWmsStockOutEnum.values()) {
            if (value.getCode().equals(code)) {
                return value.systenName;
            }
        }
        return "";
    }


    public static boolean checkByCode(String code) {
        for (RqWmsStockOutEnum value : RqWmsStockOutEnum.values()) {
            if (value.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

}
