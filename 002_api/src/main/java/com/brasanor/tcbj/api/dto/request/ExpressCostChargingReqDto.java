/*
 * Carries one express-charging detail row between API callers and the service: identity and report
 * link, document numbers, warehouse and carrier, weights, price tiers, fee amounts, transfer
 * organisations, consignee address and status flags. It holds no logic of its own; Lombok @Data
 * generates getters, setters, equals, hashCode and toString, and the class adds these fields to
 * whatever RequestDto holds. Only editId carries a constraint, and @NotNull takes effect only when
 * the caller validates the object. mergeFlag decides whether editId names a merged parent row or a
 * single row.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 快递计费明细报表详情Eo对象
 */
@ApiModel(value = "ExpressCostChargingReqDto", description = "快递计费明细报表详情Eo对象")
@Data
public class ExpressCostChargingReqDto extends RequestDto {

    /**
     * The row's own key; edits are addressed through editId, so id alone does not pick the target
     * row.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Links the row to its parent express-fee report.
     */
    @ApiModelProperty(name = "reportId", value = "快递费报表ID")
    private Long reportId;

    /**
     * Numeric code with no mapping in this class, so any Integer, including null, passes through
     * unchecked.
     */
    @ApiModelProperty(name = "billType", value = "单据类型")
    private Integer billType;

    /**
     * Kept as text, so no month format is enforced here; outboundTime below is a real Date
     * instead.
     */
    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;

    @ApiModelProperty(name = "outboundTime", value = "出库时间")
    private Date outboundTime;

    @ApiModelProperty(name = "outboundCode", value = "出库单号")
    private String outboundCode;

    @ApiModelProperty(name = "wmsOutboundCode", value = "WMS出库单号")
    private String wmsOutboundCode;

    @ApiModelProperty(name = "businessCode", value = "业务单号")
    private String businessCode;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "logisticCode", value = "物流公司编码")
    private String logisticCode;

    @ApiModelProperty(name = "logisticCompany", value = "物流公司名称")
    private String logisticCompany;

    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;

    /**
     * Integer code for how the fee is computed; the meaning of each value is defined outside this
     * object.
     */
    @ApiModelProperty(name = "chargeMode", value = "计算方式")
    private Integer chargeMode;

    @ApiModelProperty(name = "expressNo", value = "快递单号")
    private String expressNo;

    /**
     * Long allows null, so an omitted piece count stays distinguishable from zero.
     */
    @ApiModelProperty(name = "pieceNum", value = "件数")
    private Long pieceNum;

    /**
     * volumeWeight, weight, expressWeight and chargedWeight are separate BigDecimal values; none
     * is derived from another inside this class.
     */
    @ApiModelProperty(name = "volumeWeight", value = "体积重")
    private BigDecimal volumeWeight;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(name = "expressWeight", value = "快递计费重量")
    private BigDecimal expressWeight;

    @ApiModelProperty(name = "chargedWeight", value = "计费重量")
    private BigDecimal chargedWeight;

    /**
     * Despite its name, the description marks this as a volume range, held as free text like
     * weightRange below.
     */
    @ApiModelProperty(name = "calculationWeight", value = "体积范围")
    private String calculationWeight;

    @ApiModelProperty(name = "weightRange", value = "重量范围")
    private String weightRange;

    /**
     * firstPrice and continuedOne to continuedFour form the price tiers, each paired with a
     * matching Pre field of the same type.
     */
    @ApiModelProperty(name = "firstPrice", value = "首价")
    private BigDecimal firstPrice;

    private BigDecimal firstPricePre;

    @ApiModelProperty(name = "continuedOne", value = "续价1")
    private BigDecimal continuedOne;

    private BigDecimal continuedOnePre;

    @ApiModelProperty(name = "continuedTwo", value = "续价2")
    private BigDecimal continuedTwo;

    private BigDecimal continuedTwoPre;

    @ApiModelProperty(name = "continuedThree", value = "续价3")
    private BigDecimal continuedThree;

    private BigDecimal continuedThreePre;

    @ApiModelProperty(name = "continuedFour", value = "续价4")
    private BigDecimal continuedFour;

    private BigDecimal continuedFourPre;

    /**
     * Stored as given; this class does not sum the continuation tiers into it.
     */
    @ApiModelProperty(name = "continuedFreight", value = "续价运费")
    private BigDecimal continuedFreight;

    @ApiModelProperty(name = "floatAmount", value = "旺季浮动金额")
    private BigDecimal floatAmount;

    @ApiModelProperty(name = "packingFreight", value = "包装费")
    private BigDecimal packingFreight;

    @ApiModelProperty(name = "incrementFreight", value = "增值费")
    private BigDecimal incrementFreight;

    @ApiModelProperty(name = "insureAmount", value = "投保金额")
    private BigDecimal insureAmount;

    @ApiModelProperty(name = "premium", value = "保费")
    private BigDecimal premium;

    /**
     * The description gives codes 1 for increase and 2 for decrease, but the field is a String, so
     * "1" and 1 are not interchangeable for clients.
     */
    @ApiModelProperty(name = "adjustmentType", value = "调整类型 1 增加 2减少")
    private String adjustmentType;

    /**
     * The sign comes from adjustmentType, as the description implies, rather than from this
     * amount.
     */
    @ApiModelProperty(name = "adjustmentAmount", value = "调整金额")
    private BigDecimal adjustmentAmount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Not computed from the fee fields here; whatever the caller or service sets is what is
     * carried.
     */
    @ApiModelProperty(name = "totalFreight", value = "运费合计")
    private BigDecimal totalFreight;

    @ApiModelProperty(name = "returnFee", value = "返回费用")
    private BigDecimal returnFee;

    @ApiModelProperty(name = "outWarehouseCode", value = "调出仓编码")
    private String outWarehouseCode;

    @ApiModelProperty(name = "outWarehouseName", value = "调出仓名称")
    private String outWarehouseName;

    @ApiModelProperty(name = "outOrg", value = "出仓组织")
    private String outOrg;

    @ApiModelProperty(name = "outOrgCode", value = "出仓组织编码")
    private String outOrgCode;

    @ApiModelProperty(name = "inWarehouseCode", value = "入仓编码")
    private String inWarehouseCode;

    @ApiModelProperty(name = "inWarehouseName", value = "入仓名称")
    private String inWarehouseName;

    @ApiModelProperty(name = "inOrgCode", value = "入仓组织编码")
    private String inOrgCode;

    @ApiModelProperty(name = "inOrg", value = "入仓组织")
    private String inOrg;

    @ApiModelProperty(name = "freightOrg", value = "费用归属")
    private String freightOrg;

    @ApiModelProperty(name = "freightOrgCode", value = "费用归属编码")
    private String freightOrgCode;

    @ApiModelProperty(name = "consignee", value = "收件人")
    private String consignee;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    @ApiModelProperty(name = "area", value = "区/县")
    private String area;

    @ApiModelProperty(name = "lngLat", value = "经纬度")
    private String lngLat;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * BigDecimal share used when a cost is split; the scale is not fixed by this class.
     */
    @ApiModelProperty(name = "ratio", value = "分摊比例")
    private BigDecimal ratio;

    @ApiModelProperty(name = "abnormalCauses", value = "异常原因")
    private String abnormalCauses;


    /**
     * Like the other 0/1 flags, Integer leaves null as a third, unset state.
     */
    @ApiModelProperty(name = "abnormal", value = "异常标识0正常 1异常")
    private Integer abnormal;

    @ApiModelProperty(name = "cityLevel", value = "省市级别")
    private String cityLevel;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "easNo", value = "eas编码")
    private String easNo;

    /**
     * Text rather than Date, unlike outboundTime and lastUpdateTime.
     */
    @ApiModelProperty(name = "billingDate", value = "开单日期")
    private String billingDate;

    @ApiModelProperty(name = "lastUpdatePerson", value = "最后修改人")
    private String lastUpdatePerson;

    @ApiModelProperty(name = "lastUpdateTime", value = "最后修改时间")
    private Date lastUpdateTime;

    /**
     * Defaults to false when a client omits the property, but an explicit JSON null still sets it
     * to null because Lombok's setter does not guard against null.
     */
    @ApiModelProperty(name = "mergeFlag", value = "合单标识，true 合单 false 非合单")
    private Boolean mergeFlag = Boolean.FALSE;

    /**
     * Required: when mergeFlag is true it carries the list row's parentId, otherwise the row's own
     * ID, so the same number means different rows depending on mergeFlag.
     */
    @ApiModelProperty(name = "editId", value = "编辑Id mergeFlag = true editId 传列表parentId字段值；mergeFlag = false editId传列表ID值")
    @NotNull(message = "编辑ID不能为空")
    private Long editId;

    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;

    /**
     * 0 means not billed and 1 means billed; noBillingReason above holds the text for the 0 case.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * 0 means not archived and 1 means archived.
     */
    @ApiModelProperty(name = "placedFlag", value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;

    /**
     * Optional link to a daily shipment report record.
     */
    @ApiModelProperty(name = "linkDailyReportId", value = "关联每日发货报表记录id")
    private Long linkDailyReportId;

    /**
     * outboundCodeList, expressNoList and easNoList carry several codes in one request next to
     * their single-value fields outboundCode, expressNo and easNo.
     */
    @ApiModelProperty(name = "outboundCodeList", value = "出库单号集合")
    private List<String> outboundCodeList;

    @ApiModelProperty(name = "expressNoList", value = "快递单号集合")
    private List<String> expressNoList;

    @ApiModelProperty(name = "easNoList", value = "eas单号集合")
    private List<String> easNoList;

    /**
     * 快递回传重量
     */
    @ApiModelProperty(name = "expressBackRemake", value = "快递回传重量")
    private BigDecimal expressBackRemake;
    /**
     * 重量差异（快递回传重量-ocs重量）
     */
    @ApiModelProperty(name = "weightDifference", value = "重量差异（快递回传重量-ocs重量）")
    private BigDecimal weightDifference;
    /**
     * e3单号
     */
    @ApiModelProperty(name = "e3No", value = "E3单号")
    private String e3No;
    /**
     * 出库通知单单号
     */
    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;
    /**
     * 托运单号
     */
    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;
    /**
     * OCS系统重量
     */
    @ApiModelProperty(name = "ocsSystemWeight", value = "OCS系统重量")
    private BigDecimal ocsSystemWeight;
    /**
     * 始发省
     */
    @ApiModelProperty(name = "beginDeliverProvince", value = "始发省")
    private String beginDeliverProvince;
    /**
     * 始发省编码
     */
    @ApiModelProperty(name = "beginDeliverProvinceCode", value = "始发省编码")
    private String beginDeliverProvinceCode;
    /**
     * 始发城市
     */
    @ApiModelProperty(name = "beginDeliverCity", value = "始发城市")
    private String beginDeliverCity;
    /**
     * 始发城市编码
     */
    @ApiModelProperty(name = "beginDeliverCityCode", value = "始发城市编码")
    private String beginDeliverCityCode;
    /**
     * 是否重复
     */
    @ApiModelProperty(name = "ifRepeat", value = "是否重复，1是 0否")
    private Integer ifRepeat;
    /**
     * 是否总单
     */
    @ApiModelProperty(name = "masterOrder", value = "是否总单，1是 0否")
    private Integer masterOrder;
    /**
     * Store name and code are independent strings; the class does not check that they match.
     */
    @ApiModelProperty(name = "shopName", value = "店铺")
    private String shopName;
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    @ApiModelProperty(name = "volumeRemark", value = "体积备注")
    private String volumeRemark;
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "WMS合单号")
    private String wmsMergeDocumentNo;
    /**
     * Raw volume, separate from the volumeWeight field and the calculationWeight range text.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;
}
