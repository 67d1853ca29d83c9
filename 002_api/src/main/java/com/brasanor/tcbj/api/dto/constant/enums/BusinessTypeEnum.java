/*
 * Lists the document types used across the system, each pairing a lowercase string code with a
 * Chinese display description. Both static lookups walk values() in declaration order and compare
 * the stored code, returning either the description or the constant itself. The code field can be
 * changed through setCode. Because each constant exists once per JVM, such a change alters what
 * every later lookup matches. Every declared code is distinct, but OTHER_OUT and OTHER_OUT_STOCK
 * share the description "其他出库单", so a description does not identify a single constant.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * 单据类型
 */
public enum BusinessTypeEnum {

    /**
     * 普通调拨
     */
    ALLOT_OUT("allot_out", "普通调拨"),
    /**
     * 调拨单（内部交易）
     */
    INTERNAL_DEAL("internal_deal", "调拨单（内部交易）"),
    /**
     * 调拨单（待检转合格）
     */
    INSPECTION_QUALIFIED("inspection_qualified", "调拨单（待检转合格）"),
    /**
     * 近效期失效商品调拨
     */
    ALLOT_LOSE_EFFICACY("allot_lose_efficacy", "近效期/失效商品调拨"),
    /**
     * BB调拨索赔不补发
     */
    BB_TRANSFER_CLAIM_NOT_REISSUE("bb_transfer_claim_not_reissue", "BB调拨索赔不补发"),
    /**
     * 电商调拨索赔不补发
     */
    DS_TRANSFER_CLAIMS_NOT_REISSUE("ds_transfer_claims_not_reissue", "电商调拨索赔不补发"),
    /**
     * B-C仓调拨
     */
    ALLOT_BC_EFFICACY("allot_bc_efficacy", "B-C仓调拨"),
    /**
     * 盘点单
     */
    CHECK_STOCK("check_stock", "盘点单"),
    /**
     * 批次号调整单
     */
    BATCH_ADJUST("batch_adjust", "批次号调整单"),
    /**
     * 采购单
     */
    PURCHASE("purchase", "采购单"),
    /**
     * 委外单
     */
    OUTSOURCE("outsource", "委外单"),
    /**
     * 生产单
     */
    PRODUCTION("production", "生产单"),
    /**
     * 采购退货单
     */
    PURCHASE_REFUND("purchase_refund", "采购退货单"),
    /**
     * 委外退货单
     */
    OUTSOURCE_REFUND("outsource_refund", "委外退货单"),
    /**
     * 其他入库单
     */
    OTHER_IN("other_in", "其他入库单"),
    /**
     * 其他出库单
     */
    OTHER_OUT("other_out", "其他出库单"),
    /**
     * 营养家积分单
     */
    NUTRITION_INTEGRAL("nutrition_integral", "营养家积分"),
    /**
     * 活动订单
     */
    ACTIVITY_ORDER("activity_order", "活动订单"),
    /**
     * 经销订单
     */
    AGENCY_ORDER("agency_order", "经销订单"),
    /**
     * 仓库索赔补发
     */
    CLAIM_REISSUE("claim_reissue", "仓库索赔补发"),
    /**
     * 索赔补发
     */
    COMPENSATION_ORDER("compensation_order", "索赔补发"),
    /**
     * 消费者退/换货
     */
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order", "消费者退换货"),
    /**
     * 其他出库单
     */
    OTHER_OUT_STOCK("other_out_stock", "其他出库单"),
    /**
     * 预售订单
     */
    PRESALE_ORDER("presale_order", "预售订单"),
    /**
     * 质量退换货
     */
    QUALITY_REFUNDING_ORDER("quality_refunding_order", "质量退换货"),
    /**
     * 货补订单
     */
    REPLENISHMENT_ORDER("replenishment_order", "货补订单"),
    /**
     * 二级分销
     */
    SECONDARY_DISTRIBUTION("secondary_distribution", "二级分销"),
    /**
     * 经销商积分
     */
    INTEGRAL_ORDER("integral_order", "经销商积分"),
    /**
     * 麦优库存调拨
     */
    MAIYOU_ALLOT_OUT("maiyou_allot_out", "麦优库存调拨单"),
    /**
     * 麦优 BC 进行库存调拨
     */
    MAIYOU_BC_ALLOT("maiyou_bc_allot", "麦优BC调拨"),

    /**
     * 多收
     */
    MORE_DISPATCHER("more_dispatcher", "多收"),
    /**
     * 少收
     */
    LESS_DISPATCHER("less_dispatcher", "少收"),
    /**
     * 销售订单调拨
     */
    ALLOT_SALE("allot_sale", "销售调拨单"),
    /**
     * 麦优销售调拨单
     */
    MAIYOU_ALLOT("maiyou_allot", "麦优销售调拨单"),
    /**
     * 销售补货调拨
     */
    ALLOT_SALE_BH("allot_sale_bh", "销售补货调拨单"),
    /**
     * 在途库存入库
     */
    IN_TRANSIT_ADJUSTMENT_IN("in_transit_adjustment_in", "在途库存入库"),
    /**
     * 在途库存出库
     */
    IN_TRANSIT_ADJUSTMENT_OUT("in_transit_adjustment_out", "在途库存出库"),
    /**
     * 在途库存
     */
    IN_TRANSIT_ADJUSTMENT("in_transit_adjustment", "在途库存调整单"),
    /**
     * 生产返修退厂
     */
    PRODUCT_REPAIR("product_repair", "生产返修退厂单"),
    /**
     * 分货单
     */
    SHARE_GOODS_ORDER("share_goods_order", "分货单"),
    /**
     * 特渠单
     */
    SPECIAL_CHANNEL_ORDER("special_channel_order", "特渠单"),
    /**
     * 经销一件代发
     */
    DEALER_CHANNEL_ORDER("dealer_channel_order", "经销一件代发"),
    /**
     * 普通订单
     */
    COMMON_ORDER("common_order", "普通订单"),
    /**
     * cc调拨
     */
    CC_ALLOT("cc_allot", "cc调拨"),
    /**
     * bc调拨
     */
    BC_ALLOT("bc_allot", "bc调拨"),
    /**
     * cb调拨
     */
    CB_ALLOT("cb_allot", "cb调拨"),
    /**
     * 订单销售出库
     */
    ORDER_SALES_OUT("order_sales_out", "订单销售出库"),
    /**
     * The lone semicolon closes the constant list; it is required because fields and methods
     * follow.
     */
    ;

    /**
     * Not final, unlike desc, because setCode must be able to reassign it after construction.
     */
    private String code;

    /**
     * Fixed at construction and only ever read through getDesc.
     */
    private final String desc;

    /**
     * Enum constructors run once per constant when the class loads, so each code/desc pair is set
     * exactly once here.
     */
    BusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Reassigns the code on the shared constant, so after setCode("x") getDescByCode("x") finds
     * this entry and the old code no longer matches anything.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return this.desc;
    }

    //根据类别的编码来查描述
    public static String getDescByCode(String code) {
        // Linear scan over about fifty constants; with distinct codes at most one can match, and
        // the first match returns immediately.
        for (BusinessTypeEnum typeEnum : BusinessTypeEnum.values()) {
            // Matching is exact and case-sensitive, for example "PURCHASE" does not match
            // "purchase"; a null argument makes equals false for every entry, so the method
            // returns null.
            if (typeEnum.code.equals(code)) {
                return typeEnum.getDesc();
            }
        }
        // Unknown, null or differently cased codes all end here with null, so callers must handle
        // a missing description.
        return null;
    }

    /**
     * Same scan as getDescByCode but returns the constant itself, for example "cc_allot" gives
     * CC_ALLOT.
     */
    public static BusinessTypeEnum getStatusByCode(String code) {
        for (BusinessTypeEnum typeEnum : BusinessTypeEnum.values()) {
            if (typeEnum.code.equals(code)) {
                return typeEnum;
            }
        }
        // Null rather than an exception when nothing matches; callers must check before
        // dereferencing.
        return null;
    }

}
