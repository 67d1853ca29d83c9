package com.brasanor.yundt.cube.center.trade.api.constant;

/** Stand-in for a constant of the platform trade center (outside code): sale order types (codes as the report center's BusinessTypeCodeEnum). */
public enum SaleOrderTypeEnum {
    AGENCY_ORDER("agency_order", "经销订单"),
    INTEGRAL_ORDER("integral_order", "经销商积分"),
    REPLENISHMENT_ORDER("replenishment_order", "货补订单"),
    ACTIVITY_ORDER("activity_order", "活动订单"),
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order", "消费者退换货"),
    COMPENSATION_ORDER("compensation_order", "索赔补发"),
    QUALITY_REFUNDING_ORDER("quality_refunding_order", "质量退换货"),
    REPLENISH_ORDER("replenish_order", "少货补发"),
    INTERNAL_DISTRIBUTION("internal_distribution", "内部分销"),
    NUTRITION_INTEGRAL("nutrition_integral", "营养家积分"),
    SECONDARY_DISTRIBUTION("secondary_distribution", "二级分销"),
    OTHER_OUT_STOCK("other_out_stock", "其他出库单"),
    PRE_SALE_ORDER("presale_order", "预售订单"),
    BAIJIAN_DIRECT_SALES("BAIJIAN_DIRECT_SALES", "BAIJIAN_DIRECT_SALES"),
    BB_TRANSFER_CLAIM_NOT_REISSUE("BB_TRANSFER_CLAIM_NOT_REISSUE", "BB_TRANSFER_CLAIM_NOT_REISSUE"),
    CHILD_DIRECT_SALES("CHILD_DIRECT_SALES", "CHILD_DIRECT_SALES"),
    CLAIM_POSTING("CLAIM_POSTING", "CLAIM_POSTING"),
    CLAIM_REISSUE("CLAIM_REISSUE", "CLAIM_REISSUE"),
    COMPENSATION_NOT_ORDER("COMPENSATION_NOT_ORDER", "COMPENSATION_NOT_ORDER"),
    DEALER_CHANNEL_ORDER("DEALER_CHANNEL_ORDER", "DEALER_CHANNEL_ORDER"),
    DS_TRANSFER_CLAIMS_NOT_REISSUE("DS_TRANSFER_CLAIMS_NOT_REISSUE", "DS_TRANSFER_CLAIMS_NOT_REISSUE"),
    MAIYOU_ALLOT("MAIYOU_ALLOT", "MAIYOU_ALLOT"),
    PRESALE_ORDER("PRESALE_ORDER", "PRESALE_ORDER"),
    SHOPPE_ORDER("SHOPPE_ORDER", "SHOPPE_ORDER"),
    SPECIAL_CHANNEL_ORDER("SPECIAL_CHANNEL_ORDER", "SPECIAL_CHANNEL_ORDER");

    private final String type;
    private final String desc;

    SaleOrderTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /** The type of a code, or null. */
    public static SaleOrderTypeEnum enumOf(String type) {
        for (SaleOrderTypeEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
