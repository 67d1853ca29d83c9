/*
 * Enumerates external order channels, each with a numeric code, a display name and a type string.
 * It offers three linear lookups by code: the constant, its name, or a yes/no check. All three use
 * the same match rule, so they agree on which codes are known.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

public enum ExternalChannelType {

    SALE_ORDER(0, "销售订单", ""),
    SALES_RETURN(1, "销售退", ""),
    PURCHASE(2, "采购订单", "purchase"),
    OUTSOURCE(3, "委外订单", "outsource"),
    PRODUCTION(4, "生产订单", "production"),
    OTHER_OUT(5, "其他出", ""),
    OTHER_IN(6, "其他入", ""),
    SHOPPE(7, "专柜订单", ""),
    PURCHASE_RETURN(8, "采购退货单", "purchaseRetreat"),
    PRODUCTION_RETURN(9, "生产返修订单", "productionRetreat"),
    PRODUCTION_MATERIALS(10, "生产领料订单", "production_materials"),
    PRODUCTION_MATERIALS_RETURN(11, "生产退料订单", "production_materials_return");


    /**
     * Codes run 0 to 11 with no gaps or repeats, so a code identifies at most one constant.
     */
    private final Integer code;
    private final String name;
    /**
     * Empty for channels that have no type string, such as SALE_ORDER and OTHER_IN, rather than
     * null.
     */
    private final String type;

    ExternalChannelType(Integer code, String name, String type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }
    public String getType() {
        return type;
    }


    /**
     * Integer.equals compares values, so a boxed 5 finds OTHER_OUT. A null or unknown code such as
     * 12 returns null.
     */
    public static ExternalChannelType getByCode(Integer code){
        for (ExternalChannelType value : ExternalChannelType.values()) {
            if(value.getCode().equals(code)){
                return value;
            }
        }
        return null;
    }

    public static String getName(Integer code){
        for (ExternalChannelType value : ExternalChannelType.values()) {
            if(value.getCode().equals(code)){
                return value.name;
            }
        }
        return "";
    }


    public static boolean checkByCode(Integer code){
        for (ExternalChannelType value : ExternalChannelType.values()) {
            if(value.getCode().equals(code)){
                return true;
            }
        }
        return false;
    }

}
