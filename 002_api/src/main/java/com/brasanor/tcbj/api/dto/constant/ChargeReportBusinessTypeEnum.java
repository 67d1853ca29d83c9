/*
 * Maps each charge-report business type to its code from BusinessTypeCodeEnum, a display name and
 * the fee labels it accrues, then answers lookups over those labels. getCodeByLabel scans the
 * constants in declaration order and returns the codes of those whose labels share any entry with
 * the given list. getChargeType applies it to the four main fee labels. checkGeneral separately
 * decides whether a document is billed under regular charging, based on its source table, business
 * type and outbound organisation.
 */
package com.brasanor.tcbj.api.dto.constant;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeCodeEnum;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The label literals in these constants must stay identical to the PREMIUM, SORT, LOGISTICS,
 * EXPRESS and STAKE constants below, or label lookups will miss them. Only five constants carry
 * STAKE: LLOT_OUT_ONLY, ALLOT_OUT, ALLOT_SALE, OTHER_OUT and OTHER_OUT_STOCK, so
 * getCodeByLabel(STAKE) returns exactly those five codes.
 */
public enum ChargeReportBusinessTypeEnum {
    PURCHASE_REFUND(BusinessTypeCodeEnum.PURCHASE_REFUND.getCode(), "采购订单退货", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    BC_ALLOT(BusinessTypeCodeEnum.BC_ALLOT.getCode(), "bc调拨", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    LLOT_OUT_ONLY(BusinessTypeCodeEnum.ALLOT_OUT_ONLY.getCode(), "库存调拨单（调拨出库）", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS", "STAKE")),
    ALLOT_OUT(BusinessTypeCodeEnum.ALLOT_OUT.getCode(), "调拨单（普通调拨）", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS", "STAKE")),
    ALLOT_SALE(BusinessTypeCodeEnum.ALLOT_SALE.getCode(), "销售调拨", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS", "STAKE")),
    OTHER_OUT(BusinessTypeCodeEnum.OTHER_OUT.getCode(), "其他出库", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS", "STAKE")),
    ORDER_SALES_OUT(BusinessTypeCodeEnum.ORDER_SALES_OUT.getCode(), "订单销售出库", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    BAIJIAN_DIRECT_SALES(BusinessTypeCodeEnum.BAIJIAN_DIRECT_SALES.getCode(), "禾康直销", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    CLAIM_REISSUE(BusinessTypeCodeEnum.CLAIM_REISSUE.getCode(), "仓库索赔补发", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    SECONDARY_DISTRIBUTION(BusinessTypeCodeEnum.SECONDARY_DISTRIBUTION.getCode(), "二级分销", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    AGENCY_ORDER(BusinessTypeCodeEnum.AGENCY_ORDER.getCode(), "经销订单", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    INTEGRAL_ORDER(BusinessTypeCodeEnum.INTEGRAL_ORDER.getCode(), "积分订单", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    INTERNAL_DISTRIBUTION(BusinessTypeCodeEnum.INTERNAL_DISTRIBUTION.getCode(), "内部分销", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    COMMON_ORDER(BusinessTypeCodeEnum.COMMON_ORDER.getCode(), "普通订单", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    PRESALE_ORDER(BusinessTypeCodeEnum.PRESALE_ORDER.getCode(), "预售订单", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    SHOPPE_ORDER(BusinessTypeCodeEnum.SHOPPE_ORDER.getCode(), "专柜订单", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    ACTIVITY_ORDER(BusinessTypeCodeEnum.ACTIVITY_ORDER.getCode(), "活动订单", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    NUTRITION_INTEGRAL(BusinessTypeCodeEnum.NUTRITION_INTEGRAL.getCode(), "营养家积分", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    OTHER_OUT_STOCK(BusinessTypeCodeEnum.OTHER_OUT_STOCK.getCode(), "其他出库单", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS", "STAKE")),
    REPLENISH_ORDER(BusinessTypeCodeEnum.REPLENISH_ORDER.getCode(), "少货补发", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    COMPENSATION_ORDER(BusinessTypeCodeEnum.COMPENSATION_ORDER.getCode(), "索赔补发", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    CUSTOMER_REFUNDING_ORDER(BusinessTypeCodeEnum.CUSTOMER_REFUNDING_ORDER.getCode(), "消费者退换货", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    REPLENISHMENT_ORDER(BusinessTypeCodeEnum.REPLENISHMENT_ORDER.getCode(), "货补订单", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    QUALITY_REFUNDING_ORDER(BusinessTypeCodeEnum.QUALITY_REFUNDING_ORDER.getCode(), "质量退换货", Lists.newArrayList("PREMIUM", "SORT", "LOGISTICS", "EXPRESS")),
    /**
     * CHILD_DIRECT_SALES has no PREMIUM label, so getCodeByLabel(PREMIUM) leaves it out, yet
     * getChargeType still includes it through SORT, LOGISTICS and EXPRESS.
     */
    CHILD_DIRECT_SALES(BusinessTypeCodeEnum.CHILD_DIRECT_SALES.getCode(), "子公司直销", Lists.newArrayList(  "SORT", "LOGISTICS", "EXPRESS"));
    private final String code;
    private final String name;
    /**
     * Fee labels this business type falls under, matched by getCodeByLabel against the labels a
     * caller supplies.
     */
    private final List<String> labels;


    /**
     * 仓配费标签
     */
    public final static String PREMIUM = "PREMIUM";
    /**
     * 分拣费标签
     */
    public final static String SORT = "SORT";
    /**
     * 物流费标签
     */
    public final static String LOGISTICS = "LOGISTICS";
    /**
     * 快递费标签
     */
    public final static String EXPRESS = "EXPRESS";

    /**
     * 仓配费标下的补充标签，区别于【常规计费】
     */
    public final static String STAKE = "STAKE";

    /**
     * Outbound organisation code at which checkGeneral stops treating a document as regular
     * charging, unless it comes from cs_order_sale or has the BC_ALLOT code.
     */
    public final static String STOCK_COMPANY ="0102";


    ChargeReportBusinessTypeEnum(String code, String name, List<String> labels) {
        this.code = code;
        this.name = name;
        this.labels = labels;
    }

    /**
     * Every constant carries at least SORT, LOGISTICS and EXPRESS, so this currently returns the
     * codes of all 25 business types in declaration order.
     */
    public static List<String> getChargeType(){
        return getCodeByLabel(Lists.newArrayList(PREMIUM,SORT,LOGISTICS,EXPRESS));
    }

    /**
     * Wraps a single label in a list, so for example STAKE yields the codes of the five
     * stake-labelled types.
     */
    public static List<String> getCodeByLabel(String label) {
        return getCodeByLabel(Lists.newArrayList(label));
    }

    /**
     * A constant is kept if its labels contain any of the given ones, so passing [PREMIUM] returns
     * every code except that of CHILD_DIRECT_SALES. The result is a new list, ordered by the
     * declaration order of the constants.
     */
    public static List<String> getCodeByLabel(List<String> labels) {
        List<ChargeReportBusinessTypeEnum> collect = Arrays.stream(ChargeReportBusinessTypeEnum.values())
                .filter(f -> CollectionUtil.containsAny(f.getLabels(), labels))
                .collect(Collectors.toList());
        // When nothing matches, a fresh empty list is returned rather than null, so callers can
        // iterate the result without a null check.
        if(CollectionUtil.isNotEmpty(collect)){
            return collect.stream().map(ChargeReportBusinessTypeEnum::getCode).collect(Collectors.toList());
        }
        return Lists.newArrayList();
    }
    /**
     * Returns false only when relevanceTableName is not "cs_order_sale", businessType is not the BC_ALLOT
     * code and the outbound organisation is STOCK_COMPANY; otherwise returns true. relevanceTableName
     * must not be null, since equals is called on it.
     */
    public static boolean checkGeneral(String businessType,String relevanceTableName,String outInventoryOrgCode){
        // Example: a document from another table with the ALLOT_OUT code and outbound org
        // STOCK_COMPANY gives false. The same document from cs_order_sale, or with the BC_ALLOT
        // code, gives true.
        if(!relevanceTableName.equals("cs_order_sale")&&
                !BC_ALLOT.getCode().equals(businessType)){
            // 出库组织为 STOCK_COMPANY 时不按常规计费
            if(Objects.equals(outInventoryOrgCode,STOCK_COMPANY)){
                return false;
            }
        }
        return true;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<String> getLabels() {
        return labels;
    }
}
