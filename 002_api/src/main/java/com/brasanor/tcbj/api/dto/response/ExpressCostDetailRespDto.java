/*
 * Express cost detail line: shipment references and addresses, weights and volume, the pricing
 * inputs (first price, four continuation steps and their Per counterparts, premium, insurance,
 * ratio, float amount), the resulting freight totals, and flags for billing, merge and repeat.
 * Lombok @Data generates accessors and equality over every field, and nothing in the class derives
 * one amount from another, so totals and their inputs are set independently.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "ExpressCostDetailRespDto")
public class ExpressCostDetailRespDto implements Serializable {

    private Long id;

    private String adjustmentType;

    private String remark;

    private String inWarehouseCode;

    private String inOrgCode;

    /**
     * Flags such as abnormal, billingFeeFlag, ifApportion, placedFlag, ifRepeat and masterOrder
     * are Integer wrappers: null is a separate state, and the class sets no allowed range.
     */
    private Integer abnormal;

    private String abnormalCauses;

    private String address;

    /**
     * BigDecimal equality depends on scale, so 12.5 and 12.50 in any money or weight field make
     * two otherwise identical lines unequal.
     */
    private BigDecimal adjustmentAmount;

    private String area;

    private Integer billingFeeFlag;

    private String billingOrgCode;

    private String billingOrgName;

    /**
     * bookkeepingMonth and billingDate are strings, so the class neither parses nor checks their
     * format.
     */
    private String bookkeepingMonth;

    private String businessCode;

    private String businessType;

    /**
     * Boolean wrappers get Lombok accessors named getCalculationPremiumFlag and so on, not isX,
     * and can also be null.
     */
    private Boolean calculationPremiumFlag;

    private BigDecimal calculationTotalFreight;

    private BigDecimal calculationWeight;

    private Integer chargeMode;

    private BigDecimal chargedWeight;

    private String city;

    /**
     * The four continuation amounts and the matching Per fields further down are separate
     * properties; nothing here keeps each pair consistent.
     */
    private BigDecimal continuedFour;

    private BigDecimal continuedFreight;

    private BigDecimal continuedOne;

    private BigDecimal continuedThree;

    private BigDecimal continuedTwo;

    private Long contractId;

    private String customerName;

    private BigDecimal expressBackRemake;

    private String expressNo;

    private BigDecimal expressWeight;

    private BigDecimal firstPrice;

    private BigDecimal floatAmount;

    private String freightOrg;

    private String freightOrgCode;

    private Integer ifApportion;

    private BigDecimal incrementFreight;

    private BigDecimal insureAmount;

    private Long linkDailyReportId;

    private String lngLat;

    private String logisticCode;

    private String logisticCompany;

    private String noBillingReason;

    private Boolean nutritionistOrder;

    private String outOrg;

    private String outWarehouseCode;

    private String outboundCode;

    /**
     * Date is mutable, and the generated getter hands back the stored instance itself.
     */
    private Date outboundTime;

    private BigDecimal packingFreight;

    private Long pieceNum;

    private Integer placedFlag;

    private Integer pollNum;

    private BigDecimal premium;

    private String province;

    private BigDecimal ratio;

    private String relevanceNo;

    private Long reportId;

    private BigDecimal returnFee;

    private BigDecimal totalFreight;

    private String transportType;

    private BigDecimal volume;

    private String volumeRemark;

    private BigDecimal volumeWeight;

    private String warehouseCode;

    private String warehouseName;

    private BigDecimal weight;

    private BigDecimal weightDifference;

    private String weightRange;

    private Boolean calculateDiscountFlag;

    private BigDecimal continuedFourPer;

    private BigDecimal continuedOnePer;

    private BigDecimal continuedThreePer;

    private BigDecimal continuedTwoPer;

    private String contractAreaInfo;

    private String contractInfo;

    private String easNo;

    private BigDecimal firstPricePer;

    private Integer ifRepeat;

    private String inOrg;

    private String inWarehouseName;

    private BigDecimal ocsSystemWeight;

    private String billType;

    private String cityLevel;

    private String uniqueKey;

    private String consignmentNo;

    private String outNoticeNo;

    private String beginDeliverCity;

    private String beginDeliverCityCode;

    private String beginDeliverProvince;

    private String billingDate;

    private String consignee;

    private String e3No;

    private Integer masterOrder;

    private String outWarehouseName;

    private String phone;

    private String shopCode;

    private String shopName;

    private String wmsMergeDocumentNo;

    private String wmsOutboundCode;

    private Boolean mergeFlag;

    private Long editId;
}
