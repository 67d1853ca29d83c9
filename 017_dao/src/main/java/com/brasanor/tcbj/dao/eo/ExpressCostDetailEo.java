/*
 * JPA entity for re_express_cost_detail, one express cost line per shipment. It holds express and
 * outbound numbers, route and addresses, weights and volume, freight and premium amounts, contract
 * references, billing flags and organizations. Most amounts and weights are BigDecimal, flags mix
 * Integer and Boolean, and the bookkeeping month and billing date are Strings. Three @Transient
 * fields are never persisted and hold only what code assigns: the contract area, the contract, and
 * a list of child details. Lombok generates accessors, equals, hashCode and toString over every
 * declared field, the transient ones included.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

@Data
@Table(name = "re_express_cost_detail")
public class ExpressCostDetailEo extends CubeBaseEo {

    /**
     * abnormal is an Integer flag and abnormalCauses is free text; this class does not tie the two
     * together.
     */
    @Column(name = "abnormal")
    private Integer abnormal;

    @Column(name = "abnormal_causes")
    private String abnormalCauses;

    @Column(name = "address")
    private String address;

    /**
     * adjustmentAmount is paired with the String adjustmentType below; no sign or range is
     * enforced on the amount here.
     */
    @Column(name = "adjustment_amount")
    private BigDecimal adjustmentAmount;

    @Column(name = "adjustment_type")
    private String adjustmentType;

    @Column(name = "area")
    private String area;

    /**
     * billingFeeFlag is an Integer while calculationPremiumFlag and calculateDiscountFlag are
     * Booleans. All of them may be null, so unboxing needs a null check.
     */
    @Column(name = "billing_fee_flag")
    private Integer billingFeeFlag;

    @Column(name = "billing_org_code")
    private String billingOrgCode;

    @Column(name = "billing_org_name")
    private String billingOrgName;

    /**
     * Stored as text, so month order and format depend on what writers store.
     */
    @Column(name = "bookkeeping_month")
    private String bookkeepingMonth;

    @Column(name = "business_code")
    private String businessCode;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "calculation_premium_flag")
    private Boolean calculationPremiumFlag;

    /**
     * calculationTotalFreight and calculationWeight sit beside totalFreight, weight, chargedWeight
     * and expressWeight as separate columns, and nothing here derives one from another.
     */
    @Column(name = "calculation_total_freight")
    private BigDecimal calculationTotalFreight;

    @Column(name = "calculation_weight")
    private BigDecimal calculationWeight;

    @Column(name = "charge_mode")
    private Integer chargeMode;

    @Column(name = "charged_weight")
    private BigDecimal chargedWeight;

    @Column(name = "city")
    private String city;

    /**
     * The continued amounts are named one to four and each has a matching _per column further
     * down; every column is stored independently.
     */
    @Column(name = "continued_four")
    private BigDecimal continuedFour;

    @Column(name = "continued_freight")
    private BigDecimal continuedFreight;

    @Column(name = "continued_one")
    private BigDecimal continuedOne;

    @Column(name = "continued_three")
    private BigDecimal continuedThree;

    @Column(name = "continued_two")
    private BigDecimal continuedTwo;

    /**
     * contractId is a plain Long; the transient area and contract objects below are never filled
     * from it by this class.
     */
    @Column(name = "contract_id")
    private Long contractId;

    @Column(name = "customer_name")
    private String customerName;

    /**
     * This column is numeric (BigDecimal), not text.
     */
    @Column(name = "express_back_remake")
    private BigDecimal expressBackRemake;

    @Transient
    private ExpressCostAreaEo expressCostAreaEo;

    @Transient
    private ExpressCostContractEo expressCostContractEo;

    @Column(name = "express_no")
    private String expressNo;

    @Column(name = "express_weight")
    private BigDecimal expressWeight;

    @Column(name = "first_price")
    private BigDecimal firstPrice;

    @Column(name = "float_amount")
    private BigDecimal floatAmount;

    @Column(name = "freight_org")
    private String freightOrg;

    @Column(name = "freight_org_code")
    private String freightOrgCode;

    /**
     * ifApportion, placedFlag, ifRepeat and masterOrder are Integer flags whose allowed values are
     * not defined in this class.
     */
    @Column(name = "if_apportion")
    private Integer ifApportion;

    @Column(name = "in_warehouse_code")
    private String inWarehouseCode;

    @Column(name = "increment_freight")
    private BigDecimal incrementFreight;

    @Column(name = "insure_amount")
    private BigDecimal insureAmount;

    @Column(name = "link_daily_report_id")
    private Long linkDailyReportId;

    @Column(name = "lng_lat")
    private String lngLat;

    @Column(name = "logistic_code")
    private String logisticCode;

    @Column(name = "logistic_company")
    private String logisticCompany;

    @Column(name = "no_billing_reason")
    private String noBillingReason;

    @Column(name = "nutritionist_order")
    private Boolean nutritionistOrder;

    @Column(name = "out_org")
    private String outOrg;

    @Column(name = "out_warehouse_code")
    private String outWarehouseCode;

    @Column(name = "outbound_code")
    private String outboundCode;

    /**
     * outboundTime is a mutable java.util.Date, and the Lombok getter returns the stored instance,
     * so changing it alters this entity.
     */
    @Column(name = "outbound_time")
    private Date outboundTime;

    @Column(name = "packing_freight")
    private BigDecimal packingFreight;

    /**
     * pieceNum is a Long count, while pollNum is an Integer.
     */
    @Column(name = "piece_num")
    private Long pieceNum;

    @Column(name = "placed_flag")
    private Integer placedFlag;

    @Column(name = "poll_num")
    private Integer pollNum;

    @Column(name = "premium")
    private BigDecimal premium;

    @Column(name = "province")
    private String province;

    /**
     * No scale or range is enforced on ratio here.
     */
    @Column(name = "ratio")
    private BigDecimal ratio;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "remark")
    private String remark;

    @Column(name = "report_id")
    private Long reportId;

    @Column(name = "return_fee")
    private BigDecimal returnFee;

    @Column(name = "total_freight")
    private BigDecimal totalFreight;

    @Column(name = "transport_type")
    private String transportType;

    /**
     * volume, volumeWeight and volumeRemark are separate columns, and volumeWeight is not computed
     * from volume in this class.
     */
    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "volume_remark")
    private String volumeRemark;

    @Column(name = "volume_weight")
    private BigDecimal volumeWeight;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "weight")
    private BigDecimal weight;

    @Column(name = "weight_difference")
    private BigDecimal weightDifference;

    @Column(name = "weight_range")
    private String weightRange;

    /**
     * A Boolean flag where null is distinct from false and must be handled before unboxing.
     */
    @Column(name = "calculate_discount_flag")
    private Boolean calculateDiscountFlag;

    @Column(name = "continued_four_per")
    private BigDecimal continuedFourPer;

    @Column(name = "continued_one_per")
    private BigDecimal continuedOnePer;

    @Column(name = "continued_three_per")
    private BigDecimal continuedThreePer;

    @Column(name = "continued_two_per")
    private BigDecimal continuedTwoPer;

    /**
     * contractAreaInfo and contractInfo are text columns on the row itself, separate from the
     * transient contract objects above.
     */
    @Column(name = "contract_area_info")
    private String contractAreaInfo;

    @Column(name = "contract_info")
    private String contractInfo;

    /**
     * Child details of this same type, held in memory only; like any field, the list is part of
     * the Lombok equals, hashCode and toString.
     */
    @Transient
    private List<ExpressCostDetailEo> details;

    @Column(name = "eas_no")
    private String easNo;

    @Column(name = "first_price_per")
    private BigDecimal firstPricePer;

    @Column(name = "if_repeat")
    private Integer ifRepeat;

    @Column(name = "in_org")
    private String inOrg;

    @Column(name = "in_org_code")
    private String inOrgCode;

    @Column(name = "in_warehouse_name")
    private String inWarehouseName;

    @Column(name = "ocs_system_weight")
    private BigDecimal ocsSystemWeight;

    @Column(name = "bill_type")
    private Integer billType;

    @Column(name = "city_level")
    private String cityLevel;

    /**
     * A plain column; no uniqueness check is made in this class.
     */
    @Column(name = "unique_key")
    private String uniqueKey;

    /**
     * consignmentNo and outNoticeNo use the same column names as on the consignment entities, so
     * rows can be matched by these numbers.
     */
    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "out_notice_no")
    private String outNoticeNo;

    @Column(name = "begin_deliver_city")
    private String beginDeliverCity;

    @Column(name = "begin_deliver_city_code")
    private String beginDeliverCityCode;

    @Column(name = "begin_deliver_province")
    private String beginDeliverProvince;

    /**
     * billingDate is a String, unlike outboundTime, which is a Date.
     */
    @Column(name = "billing_date")
    private String billingDate;

    @Column(name = "consignee")
    private String consignee;

    @Column(name = "e3_no")
    private String e3No;

    @Column(name = "master_order")
    private Integer masterOrder;

    @Column(name = "out_warehouse_name")
    private String outWarehouseName;

    @Column(name = "phone")
    private String phone;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "wms_merge_document_no")
    private String wmsMergeDocumentNo;

    @Column(name = "wms_outbound_code")
    private String wmsOutboundCode;

    /**
     * mergeFlag is a Boolean, and wmsMergeDocumentNo is a separate column; nothing here requires
     * one to be set when the other is.
     */
    @Column(name = "merge_flag")
    private Boolean mergeFlag;

    @Column(name = "edit_id")
    private Long editId;
}
