package com.brasanor.tcbj.api.dto.constant;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * PreemptSourceType常量
 */
public interface PreemptSourceTypeConstants {
    /**
     * 销售
     */
    List<String> SALE_ORDER_TYPES = Lists.newArrayList(
            "agency_order",
            "pcp_out_sale_preempt"
            );

    /**
     * 收货
     */
    List<String> TRANSFER_ORDER_TYPES = Lists.newArrayList(
            "allot_logic_out",
            "allot_lose_efficacy",
            "allot_out",
            "allot_out_only",
            "allot_sale",
            "allot_sale_bh",
            "in_transit_transfer",
            "out_allot_preempt",
            "inspection_qualified",
            "cc_allot",
            "bc_allot",
            "cb_allot",
            "maiyou_allot_out",
            "maiyou_bc_allot"
            );

    /**
     * 调整
     */
    List<String> ADJUST_ORDER_TYPES = Lists.newArrayList(
            "inventory_adjustment_submitted_preempt"
            );

    /**
     * 其他出库
     */
    List<String> OTHER_STORAGE_ORDER_TYPES = Lists.newArrayList(
            "other_out"
            );

    /**
     * 出库采购退货
     */
    List<String> OUT_PRODUCT_ORDER_TYPES = Lists.newArrayList(
            "product_repair",
            "purchase_refund"
    );
}
