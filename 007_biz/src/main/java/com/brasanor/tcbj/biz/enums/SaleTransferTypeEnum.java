/*
 * Names sale transfer types by code and description, with a lookup from code to description.
 */
package com.brasanor.tcbj.biz.enums;

public enum SaleTransferTypeEnum {
    SALE("SALE","销售调拨"),
    SALE_REPLENISH("SALE_REPLENISH","销售补货调拨"),
    MAIYOU_CC_ALLOT("maiyou_cc_allot","麦优CC调拨（调入股份）"),
    MAIYOU_CC_ALLOT_OUT("maiyou_cc_allot_out","麦优CC调拨（调出股份）"),
    MAIYOU_BC_ALLOT("maiyou_bc_allot","bc跨组织调拨")
    ;
    private final String code;
    private final String desc;

    SaleTransferTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static String enumOf(String type){
        // Matches case-sensitively, so "MAIYOU_CC_ALLOT" does not match its lowercase code. A miss
        // or a null type returns an empty string, not null.
        for(SaleTransferTypeEnum typeEnum :SaleTransferTypeEnum.values()){
            if(typeEnum.getCode().equals(type)){
                return typeEnum.getDesc();
            }
        }
        return "";
    }
}
