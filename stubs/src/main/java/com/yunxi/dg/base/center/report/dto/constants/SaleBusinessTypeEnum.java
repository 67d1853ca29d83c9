package com.yunxi.dg.base.center.report.dto.constants;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a constant of the platform base report center (outside code): business types of sale orders (codes as the report center's sale order types). */
public enum SaleBusinessTypeEnum {
    COMMON_ORDER("common_order", false),
    AGENCY_ORDER("agency_order", false),
    INTEGRAL_ORDER("integral_order", false),
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order", false),
    COMPENSATION_ORDER("compensation_order", false),
    REPLENISHMENT_ORDER("replenishment_order", false),
    QUALITY_REFUNDING_ORDER("quality_refunding_order", false),
    REPLENISH_ORDER("replenish_order", false),
    CLAIM_REISSUE("claim_reissue", false),
    OTHER_OUT_STOCK("other_out_stock", false),
    INTERNAL_DISTRIBUTION("internal_distribution", false),
    SECONDARY_DISTRIBUTION("secondary_distribution", false),
    CHILD_DIRECT_SALES("child_direct_sales", false),
    PRESALE_ORDER("presale_order", false),
    ACTIVITY_ORDER("activity_order", false),
    NUTRITION_INTEGRAL("nutrition_integral", true);

    private final String code;
    private final boolean nutritionist;

    SaleBusinessTypeEnum(String code, boolean nutritionist) {
        this.code = code;
        this.nutritionist = nutritionist;
    }

    public String getCode() {
        return code;
    }

    public boolean isNutritionist() {
        return nutritionist;
    }

    /** The codes of the sale order types of internal sales. */
    public static Map<String, SaleBusinessTypeEnum> internalSalesOrderTypes() {
        Map<String, SaleBusinessTypeEnum> types = new LinkedHashMap<>();
        for (SaleBusinessTypeEnum value : values()) {
            if (!value.nutritionist) {
                types.put(value.code, value);
            }
        }
        return types;
    }

    /** The codes of the sale order types of the nutritionists. */
    public static Map<String, SaleBusinessTypeEnum> nutritionistOrderTypes() {
        Map<String, SaleBusinessTypeEnum> types = new LinkedHashMap<>();
        for (SaleBusinessTypeEnum value : values()) {
            if (value.nutritionist) {
                types.put(value.code, value);
            }
        }
        return types;
    }
}
