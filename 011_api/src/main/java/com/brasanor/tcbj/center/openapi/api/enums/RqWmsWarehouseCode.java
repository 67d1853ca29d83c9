/*
 * Lists four warehouse codes, each with a location name, and looks them up by code, returning the
 * constant, the location name or a boolean.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

public enum RqWmsWarehouseCode {
    TJRDC("TJRDC", "天津"),
    TCRDC("TCRDC", "太仓"),
    CDRDC("CDRDC", "成都"),
    GZRDC("GZRDC", "广州"),
    ;

    /**
     * Equals the constant's name for all four constants, for example TJRDC.
     */
    private String code;
    private String systenName;

    RqWmsWarehouseCode(String code, String systenName) {
        this.code = code;
        this.systenName = systenName;
    }

    public String getSystenName() {
        return systenName;
    }

    public String getCode() {
        return code;
    }


    public static RqWmsWarehouseCode getByCode(String code) {
        for (RqWmsWarehouseCode value : RqWmsWarehouseCode.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the location name, or "" when the code is unknown or null, so a blank result means
     * no match rather than an error.
     */
    public static String getName(String code) {
        for (RqWmsWarehouseCode value : RqWmsWarehouseCode.values()) {
            if (value.getCode().equals(code)) {
                return value.systenName;
            }
        }
        return "";
    }


    public static boolean checkByCode(String code) {
        for (RqWmsWarehouseCode value : RqWmsWarehouseCode.values()) {
            if (value.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

}
