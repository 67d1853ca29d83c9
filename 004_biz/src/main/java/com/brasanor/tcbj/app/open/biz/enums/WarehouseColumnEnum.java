/*
 * Translates warehouse constant names into lowercase column names through validate. Each constant
 * also carries a Chinese label.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum WarehouseColumnEnum {
    WAREHOUSE_STATUS("status","仓库状态"),
    ORGNUM("organization_code","库存组织编码"),
    ORGNAME("organization_name","库存组织名称"),
    FNUMBER("code","仓库编号"),
    FNAME("name","仓库名称"),
    FCITY("city","地区"),
    FTRANSSTATE("trans_state","业务状态"),
    FHASLOCATION("has_location","是否库位管理"),
    FHASLOCATIONLEVEL("has_location_level","库位分层级管理");
    private String field;
    private String fieldName;

    WarehouseColumnEnum(String field, String fieldName) {
        this.field = field;
        this.fieldName = fieldName;
    }

    /**
     * Matches the constant name, not the column, so validate("FNUMBER") returns "code" while
     * validate("code") returns null.
     */
    public static String validate(String name){
        for (WarehouseColumnEnum value : WarehouseColumnEnum.values()) {
            if( value.name().equals(name)){
                return value.field;
            }

        }
        return null;

    }
}
