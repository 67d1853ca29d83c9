/*
 * Maps each business document type string used by stock-adjustment callers to the goods movement
 * code, movement type and reference document type sent with it. Callers resolve a constant from
 * the business type string through enumOfKey and then read the three codes through the getters.
 * Several business types share the same code triple, so the mapping from business type to codes is
 * many-to-one.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 库存调整单对应的单据类型
 */
public enum SapGoodsMovementEnum {
    /**
     * Code 01 entries all use movement type 101 and carry a reference document type: B for the
     * purchase-side receipts and F for the production-side receipts. Every other group leaves the
     * reference type empty.
     */
    PURCHASE("purchase", "01", "101", "B"),       //采购入库
    OUTSOURCE("outsource", "01", "101", "B"),  //委外单
    PURCHASE_REFUND("purchase_refund", "01", "101", "B"),       //采购退货单
    PRODUCTION("production", "01", "101", "F"),     //完工入库
    PRODUCT_REPAIR("product_repair", "01", "101", "F"),     //成品库返工入库

    /**
     * Code 03 entries use movement type 201, except OTHER_IN, which uses 202.
     */
    OTHER_OUT("other_out", "03", "201", ""),     //其他出库单
    OTHER_IN("other_in", "03", "202", ""),     //其他入库单

    /**
     * Code 04 entries are transfers with movement type 311, except INTERNAL_EXPORT_DEAL, which
     * uses Z11.
     */
    PRODUCTION_MATERIALS("production_materials", "04", "311", ""),   //生产领料转移单
    PRODUCTION_MATERIALS_RETURN("production_materials_return", "04", "311", ""), //生产退料转移单
    INTERNAL_ALLOT("internal_allot", "04", "311", ""),  //内部转储转移单
    ROUTE_INTERNAL_ALLOT("router_internal_allot", "04", "311", ""),  //通路内部转储转移单
    INTERNAL_EXPORT_DEAL("internal_export_deal", "04", "Z11", ""), //内部外贸转移单
    IN_TRANSIT_ADJUSTMENT_IN("in_transit_adjustment_in", "04", "311", ""), //在途调整入单
    IN_TRANSIT_ADJUSTMENT_OUT("in_transit_adjustment_out", "04", "311", ""), //在途调整出库
    MAIYOU_BC_SAME_ORG_ALLOT("maiyou_bc_same_org_allot", "04", "311", ""),     //自采转直中转移单(同生产企业部)
    MAIYOU_CB_SAME_ORG_ALLOT("maiyou_cb_same_org_allot", "04", "311", ""),     //直转自采转移单(同生产企业部)
    OTHER_OUT_STOCK("other_out_stock", "03", "201", ""),     //其他出库申请单
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order", "03", "201", ""),     //客户退货订单
    QUALITY_REFUNDING_ORDER("quality_refunding_order", "03", "201", ""),     //客户拒收招回退货单
    REPLENISH_ORDER("replenish_order", "03", "201", ""),     //补货单对应为其他出库单
    CLAIM_ALLOT("claim_allot", "04", "311", ""),     //理赔调拨单
    BORROW_ALLOT("borrow_allot", "04", "311", ""),     //借货寄售调拨单
    NUTRITION_INTEGRAL("nutrition_integral", "03", "201", ""),     //营养积分


    ALLOT_LOGIC_OUT("allot_logic_out", "04", "311", ""),     //销售逻辑出库单
    ALLOT_SALE("allot_sale", "04", "311", ""),     //销售调拨单
    ALLOT_SALE_BH("allot_sale_bh", "04", "311", ""),     //销售调拨单(百货)
    ALLOT_LOSE_EFFICACY("allot_lose_efficacy", "04", "311", "");     //警示品失效库存单

    private String businessType;    //业务类型
    private String goodsMovementCode;   //库存调整单据类型代码
    private String goodsMovementType;   //移动类型
    private String goodsMovementRefDocType; //参考凭证

    SapGoodsMovementEnum(String businessType, String goodsMovementCode, String goodsMovementType, String goodsMovementRefDocType) {
        this.businessType = businessType;
        this.goodsMovementCode = goodsMovementCode;
        this.goodsMovementType = goodsMovementType;
        this.goodsMovementRefDocType = goodsMovementRefDocType;
    }

    /**
     * Scans the constants in declaration order and returns the first whose businessType equals the
     * argument. It compares the stored string, not the constant name, so "router_internal_allot"
     * yields ROUTE_INTERNAL_ALLOT. An unknown or null key returns null, so callers must check the
     * result before reading codes.
     */
    public static SapGoodsMovementEnum enumOfKey(String businessType) {
        for (SapGoodsMovementEnum goodsMovementEnum : SapGoodsMovementEnum.values()) {
            if (goodsMovementEnum.getBusinessType().equals(businessType)) {
                return goodsMovementEnum;
            }
        }
        return null;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Changes the field on the single shared constant, so the new value is seen by every later
     * lookup and caller in the same JVM.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getGoodsMovementCode() {
        return goodsMovementCode;
    }

    public void setGoodsMovementCode(String goodsMovementCode) {
        this.goodsMovementCode = goodsMovementCode;
    }

    public String getGoodsMovementType() {
        return goodsMovementType;
    }

    public void setGoodsMovementType(String goodsMovementType) {
        this.goodsMovementType = goodsMovementType;
    }

    public String getGoodsMovementRefDocType() {
        return goodsMovementRefDocType;
    }

    public void setGoodsMovementRefDocType(String goodsMovementRefDocType) {
        this.goodsMovementRefDocType = goodsMovementRefDocType;
    }

}
