/*
 * Response DTO that carries one logistics freight report row to API callers. It holds shipment and
 * document numbers, warehouse and carrier data, shipped quantities, each freight charge part,
 * transfer-out and transfer-in details, oil-price linkage values and status flags. Lombok @Data
 * generates the accessors, and @EqualsAndHashCode(callSuper = true) adds the BaseRespDto fields to
 * equality. Swagger annotations describe each field for the API docs. The getUpdateTime override
 * puts the inherited update time into the JSON output.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 物流运费合计记录表Eo对象
 * </p>
 *
 */
@ApiModel(value = "FinLogisticsReportRespDto", description = "物流运费合计记录表Eo对象")
@Data

@EqualsAndHashCode(callSuper = true)
public class FinLogisticsReportRespDto extends BaseRespDto {

    /**
     * Primary key of this report row, as a Long, like parentId and reportId below.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /** 父类id */
    @ApiModelProperty(name = "parentId", value = "父类id")
    private Long parentId;
    /** 合并id */
    @ApiModelProperty(name = "reportId", value = "合并id")
    private Long reportId;
    /**
     * Free-form String; nothing in this class limits which values it may take.
     */
    @ApiModelProperty(name = "type", value = "类型")
    private String type;
    /** 出库时间 */
    @ApiModelProperty(name = "outboundTime", value = "出库时间")
    private Date outboundTime;
    /** 出库通知单号 */
    @ApiModelProperty(name = "outNoticeCode", value = "出库通知单号")
    private String outNoticeCode;
    /** 出库单号 */
    @ApiModelProperty(name = "outboundCode", value = "出库单号")
    private String outboundCode;
    /** wms出库单号 */
    @ApiModelProperty(name = "wmsOutboundCode", value = "wms出库单号")
    private String wmsOutboundCode;
    /** 出库结果单号 */
    @ApiModelProperty(name = "outResultNo", value = "出库结果单号")
    private String outResultNo;
    /** 关联业务单号 */
    @ApiModelProperty(name = "businessCode", value = "关联业务单号")
    private String businessCode;
    /** 仓库id */
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private String warehouseId;
    /** 仓库 */
    @ApiModelProperty(name = "warehouseName", value = "仓库")
    private String warehouseName;
    /**
     * Carrier identifier is held as a String, unlike the Long identifiers at the top of the class.
     */
    @ApiModelProperty(name = "logisticId", value = "物流公司id")
    private String logisticId;
    /**
     * Carrier display name, kept next to logisticId so callers need no separate lookup.
     */
    @ApiModelProperty(name = "logisticCompany", value = "物流公司")
    private String logisticCompany;
    /** 承运方式 */
    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;
    /**
     * One of several separate tracking-number fields, with consignmentNo and transportNo; nothing
     * in this class keeps them in step.
     */
    @ApiModelProperty(name = "transportCode", value = "托运单号")
    private String transportCode;
    /**
     * Bottle count is a BigDecimal, like box, so callers must not assume a whole number.
     */
    @ApiModelProperty(name = "bottle", value = "瓶数")
    private BigDecimal bottle;
    /** 箱数 */
    @ApiModelProperty(name = "box", value = "箱数")
    private BigDecimal box;
    /** 体积（m^3） */
    @ApiModelProperty(name = "volume", value = "体积（m^3）")
    private BigDecimal volume;
    /** 重量（KG） */
    @ApiModelProperty(name = "weight", value = "重量（KG）")
    private BigDecimal weight;
    /** 累计箱数 */
    @ApiModelProperty(name = "totalBox", value = "累计箱数")
    private BigDecimal totalBox;
    /** 累计体积（m^3） */
    @ApiModelProperty(name = "totalVolume", value = "累计体积（m^3）")
    private BigDecimal totalVolume;
    /** 累计重量（KG） */
    @ApiModelProperty(name = "totalWeight", value = "累计重量（KG）")
    private BigDecimal totalWeight;
    /** 计算方式 */
    @ApiModelProperty(name = "chargeMode", value = "合同模板编码(原名计算方式)")
    private String chargeMode;
    /** 运费单价 */
    @ApiModelProperty(name = "transportPrice", value = "运费单价")
    private BigDecimal transportPrice;
    /** 运费金额 */
    @ApiModelProperty(name = "transportAmount", value = "运费金额")
    private BigDecimal transportAmount;
    /** 低消金额 */
    @ApiModelProperty(name = "minCharge", value = "运费单价")
    private BigDecimal minCharge;
    /** 送货费 */
    @ApiModelProperty(name = "deliveryAmount", value = "送货费")
    private BigDecimal deliveryAmount;
    /** 卸货费 */
    @ApiModelProperty(name = "unloadAmount", value = "卸货费")
    private BigDecimal unloadAmount;
    /** 油价联动费 */
    @ApiModelProperty(name = "oilPrice", value = "油价联动")
    private BigDecimal oilPrice;
    /** 特殊费用类型 */
    @ApiModelProperty(name = "specialType", value = "特殊费用类型")
    private String specialType;
    /** 特殊费用 */
    @ApiModelProperty(name = "specialAmount", value = "特殊费用")
    private BigDecimal specialAmount;
    /** 运费合计 */
    @ApiModelProperty(name = "totalTransportAmount", value = "运费合计")
    private BigDecimal totalTransportAmount;
    /** 分摊费用 */
    @ApiModelProperty(name = "shareAmount", value = "分摊费用")
    private BigDecimal shareAmount;
    /** 调出仓库 */
    @ApiModelProperty(name = "warehouseOut", value = "调出仓库")
    private String warehouseOut;
    /** 调出组织 */
    @ApiModelProperty(name = "organizationOut", value = "调出组织")
    private String organizationOut;
    /** 调入仓库 */
    @ApiModelProperty(name = "warehouseEnter", value = "调入仓库")
    private String warehouseEnter;
    /** 调入仓编码 */
    @ApiModelProperty(name = "warehouseEnterCode", value = "调入仓编码")
    private String warehouseEnterCode;
    /** 调入组织 */
    @ApiModelProperty(name = "organizationEnter", value = "调入组织")
    private String organizationEnter;
    /** 费用归属 */
    @ApiModelProperty(name = "amountAttribution", value = "费用归属")
    private String amountAttribution;
    /** 收获人 */
    @ApiModelProperty(name = "harvestPeople", value = "收获人")
    private String harvestPeople;
    /** 省份 */
    @ApiModelProperty(name = "province", value = "省份")
    private String province;
    /** 城市 */
    @ApiModelProperty(name = "city", value = "城市")
    private String city;
    /** 客户收获地址 */
    @ApiModelProperty(name = "harvestAddress", value = "客户收获地址")
    private String harvestAddress;
    /** 状态（0=正常 1=异常） */
    @ApiModelProperty(name = "status", value = "状态（0=正常 1=异常）")
    private Integer status;
    /** 备注 */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /** 区县 */
    @ApiModelProperty(name = "area", value = "区县")
    private String area;
    /** 业务类型 */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    /** 异常原因 */
    @ApiModelProperty(name = "abnormalCauses", value = "异常原因")
    private String abnormalCauses;
    /** 按件/体积  piece 件  volume 体积 */
    @ApiModelProperty(name = "pieceVolume", value = "按件/体积  piece 件  volume 体积")
    private String pieceVolume;
    /**
     * Held as a String rather than a Date, unlike outboundTime, so its format is whatever the
     * producer writes.
     */
    @ApiModelProperty(name = "billingDate", value = "开单日期")
    private String billingDate;
    /**
     * String as well; no date parsing or format check happens in this DTO.
     */
    @ApiModelProperty(name = "bookkeepingDate", value = "记账日期")
    private String bookkeepingDate;
    /**
     * City tier label, kept as text.
     */
    @ApiModelProperty(name = "cityLevel", value = "城市级别")
    private String cityLevel;

    /**
     * Customer name as display text, separate from the consignee fields harvestPeople and
     * harvestAddress.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Document number from an external system, held as plain text.
     */
    @ApiModelProperty(name = "easNo", value = "eas单号")
    private String easNo;

    /**
     * Waybill number, kept separate from transportCode and transportNo.
     */
    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    /**
     * Separate from outNoticeCode above; the two fields are set independently.
     */
    @ApiModelProperty(name = "outDocumentNo", value = "出库通知单")
    private String outDocumentNo;

    /**
     * Name of the physical warehouse the goods left from, beside warehouseName and warehouseOut.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库物理仓")
    private String outPhysicsWarehouseName;

    /**
     * Region text of the logistics template used for this row.
     */
    @ApiModelProperty(name = "logisticsTemplateArea", value = "物流模版区域")
    private String logisticsTemplateArea;
    /**
     * Baseline fuel price set in the contract; with linkOilPrice it gives the context for the
     * oilPrice surcharge amount.
     */
    @ApiModelProperty(name = "contractOilPrice", value = "合同基准油价")
    private BigDecimal contractOilPrice;

    /**
     * Current linked fuel price, as a BigDecimal like contractOilPrice.
     */
    @ApiModelProperty(name = "linkOilPrice", value = "联动油价")
    private BigDecimal linkOilPrice;

    /**
     * Fuel-price range kept as a String, unlike the BigDecimal fuel fields around it, so it may
     * hold non-numeric text.
     */
    @ApiModelProperty(name = "rangeOilPrice", value = "油价幅度")
    private String rangeOilPrice;

    /**
     * Freight adjustment range that goes with the fuel-price range.
     */
    @ApiModelProperty(name = "adjustOilPrice", value = "运费调整幅度")
    private BigDecimal adjustOilPrice;

    /**
     * Inbound warehouse code, a separate field from warehouseEnterCode.
     */
    @ApiModelProperty(name = "inWarehouseCode", value = "调入仓编码")
    private String inWarehouseCode;

    /**
     * Carrier waybill number, stored independently of the other tracking numbers.
     */
    @ApiModelProperty(name = "transportNo", value = "承运单号")
    private String transportNo;

    /**
     * Reason text that goes with billingFeeFlag when it is 0.
     */
    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;

    /**
     * Boxed Integer, so null is possible as well as 0 and 1; callers should handle a missing
     * value.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * Boxed Integer archive flag; null is possible as well as 0 and 1.
     */
    @ApiModelProperty(name = "placedFlag", value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;

    /**
     * Merged-order number from the warehouse system.
     */
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "wms合单号")
    private String wmsMergeDocumentNo;

    /**
     * Merged-order number this row was added to, kept apart from wmsMergeDocumentNo.
     */
    @ApiModelProperty(name = "joinMergeDocumentNo", value = "加入合单号")
    private String joinMergeDocumentNo;

    @JsonIgnore(false)
    @Override
    public Date getUpdateTime() {
        // Only delegates to the superclass, so the value is unchanged; the override exists just to
        // carry the annotation.
        return super.getUpdateTime();
    }
}
