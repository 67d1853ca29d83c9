/*
 * Keys for the extend field of EAS documents, each code being the exact, case-sensitive key text
 * and value a Chinese description. Renaming a constant leaves the key unchanged, but editing a
 * code string changes the key itself. The keys cover the source bill and its entries,
 * organisations, internal-trade amounts and tax, delivery address, in-transit matching and order
 * or line numbers from linked systems.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * @Description Extend字段key
 **/
public enum EASExtendKeyEnum {

    /**
     * Keys that point back to the source bill by id, number and entry, with ENTRY_ID2 holding the
     * extra entry of a multi-party transfer.
     */
    SOURCE_ID("sourceId", "单据ID"),

    SOURCE_NUM("sourceNum", "单据编号"),

    ENTRY_ID("sourceBillEntryId", "明细分录ID"),

    ENTRY_ID2("sourceBillEntryId2", "明细分录ID（多方调拨存在两个分录，该分录就是销售分录）"),

    ENTRY_SEQ("sourceBillEntrySeq", "明细分录编号"),

    F_COMPANY_ORG("fCompanyOrg", "库存组织"),

    SALE_ORG_CODE("saleOrganizationCode", "销售组织编号（内部交易使用）"),

    SALE_CUS_CODE("saleCustomerCode", "销售单客户编号（内部交易使用）"),

    SALE_ORDER_NO("saleOrderNo", "销售单号"),

    SALE_ORDER_ID("saleOrderId", "销售单ID"),

    /**
     * The amount, price and tax keys are all marked for internal trade. ITEM_ACTUALLY_AMOUNT and
     * ITEM_PAYABLE_AMOUNT share the same description but use different keys, so they are separate
     * entries.
     */
    ITEM_TOTAL_AMOUNT("itemTotalAmount", "商品总金额总和（内部交易使用）"),

    ITEM_PRICE("price", "商品含税单价（内部交易使用）"),

    ITEM_SALE_PRICE("salePrice", "供货单价（内部交易使用）"),

    ITEM_ACTUALLY_AMOUNT("actuallyAmount", "明细应付总额（内部交易使用）"),

    ITEM_PAYABLE_AMOUNT("payableAmount", "明细应付总额（内部交易使用）"),

    DISCOUNT_AMOUNT("discountAmount", "明细使用总折扣额（内部交易使用）"),

    TAX_RATE("taxRate", "税率（内部交易使用）"),

    /**
     * Delivery keys use short generic names such as "phone" and "city".
     */
    PROVINCE("province", "省"),

    CITY("city", "市"),

    COUNTY("county", "区"),

    DELIVERY_ADDRESS("detailAddress", "收货地址"),

    DELIVERY_USER("contacts", "收货人"),

    DELIVERY_PHONE("phone", "收货电话"),

    INTERNAL_DEAL_DETAIL_PROJECT_NO("projectNo", "内部交易明细项目编码"),

    INTERNAL_DEAL_DETAIL_IF_ONLINE("ifOnline", "内部交易明细是否线上"),

    INTERNAL_DEAL_DETAIL_TRACK_PLAN("trackPlan", "内部交易明细跟踪计划"),

    /**
     * Keys that link an in-transit internal trade to the transfer bill, notice and detail it
     * matched, plus the next notice further down.
     */
    ROUTE_DEAL_TRANSFER_NO("routeDealTransferNo", "在途内部交易匹配调拨单"),

    ROUTE_DEAL_NOTICE_NO("routeDealNoticeNo", "在途内部交易匹配通知单"),

    ROUTE_DEAL_DETAIL_ID("routeDealDetailId", "在途内部交易匹配明细ID"),

    ROUTE_DEAL_NEXT_NOTICE_NO("routeDealNextNoticeNo", "在途内部交易下行通知单"),

    PURCHASE_ORDER_NO("purchaseOrderNo", "采购单号"),

    PURCHASE_ORDER_ID("purOrderId", "采购单ID"),

    PURCHASE_RETURN_ORDER_ID("purReturnId", "采购退货单ID"),

    PURCHASE_RETURN_ORDER_NO("purReturnNo", "采购退货单号"),

    SALE_RETURN_ORDER_ID("saleReturnId", "销售退货单ID"),

    SALE_RETURN_ORDER_NO("saleReturnNo", "销售退货单号"),

    IN_INVENTORY_ORG_CODE("inInventoryOrgCode", "调入库存组织"),

    OUT_INVENTORY_ORG_CODE("outInventoryOrgCode", "调出库存组织"),

    /**
     * Entry-id keys end in lowercase "Entryid", unlike "sourceBillEntryId" above, so each must be
     * copied exactly.
     */
    PURCHASE_ORDER_ENTRYID("purOrderEntryid", "采购单分录id"),

    PURCHASE_RETURN_ORDER_ENTRYID("purReturnEntryid", "采购退货单分录id"),

    SALE_ORDER_ENTRYID("saleOrderEntryid", "销售单分录id"),

    SALE_RETURN_ORDER_ENTRYID("saleReturnEntryid", "销售退货单分录id"),

    EXTERNAL_ORDER_NO("externalOrderNo", "外部单号"),

    CSP_LINE_NO("cspLineNo", "CSP行号"),

    SAP_LINE_NO("sapLineNo", "SAP行号");

    public final String code;

    public final String value;

    EASExtendKeyEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
