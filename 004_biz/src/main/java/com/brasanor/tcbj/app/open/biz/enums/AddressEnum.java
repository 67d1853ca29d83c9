/*
 * Maps address column codes to display labels; getNameByCode performs the lookup by code, and the
 * public setters can rewrite a constant's code or label at run time.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum AddressEnum {


    PARTNER_ID("PARTNER_ID","客户ID"),
    TYPE("TYPE","类型"),
    TEXTS("TEXTS","备注"),
    STATE("STATE","省份编码"),
    STATE_NAME("STATE_NAME","省份"),
    CITY("CITY","城市编码"),
    CITY_NAME("CITY_NAME","城市名称"),
    COUNTY("COUNTY","县"),
    COUNTY_NAME("COUNTY_NAME","县名"),
    ADDRESS("ADDRESS","详细地址"),
    RCVDATETYPE("RCVDATETYPE","类型"),
    POSTALCODE("POSTALCODE","类型"),
    DEFPERID("DEFPERID","收货人"),
    DEFPERPHONE("DEFPERPHONE","手机号"),
    STARTDATE("STARTDATE","开始时间"),
    ENDDATE("ENDDATE","结束时间"),
    HARVEST_WAREHOUSE("HARVEST_WAREHOUSE","仓库"),
    ORG_ID("ORG_ID","组织id");


    private String code;
    private String name;

    AddressEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Linear search comparing each constant's code with the argument by equals, so a null or
     * unknown code yields null; because enum constants are single shared instances, a call to
     * setCode or setName changes what every later lookup sees.
     */
    public static String getNameByCode(String code) {
        AddressEnum[] values = AddressEnum.values();
        for (AddressEnum t : values) {
            if (t.getCode().equals(code)) {
                return t.getName();
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
