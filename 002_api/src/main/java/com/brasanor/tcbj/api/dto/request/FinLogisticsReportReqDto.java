/*
 * Carries one outbound freight-cost record as a request payload: shipment identifiers, the
 * carrier, quantities, charge components and totals, transfer warehouses and organizations, and
 * the delivery destination. The class holds data only and does no calculation. Lombok generates
 * its accessors, and the Swagger annotations supply the field labels for the published API
 * description.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok writes the getters, setters and toString, and callSuper makes equals and hashCode also
 * call the RequestDto versions, so two requests are equal only when the inherited state matches as
 * well.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FinLogisticsReportReqDto", description = "物流运费合计记录表Eo对象")
public class FinLogisticsReportReqDto extends RequestDto  {
    @ApiModelProperty(name = "id",value = "主键")
    private Long id;

    @ApiModelProperty(name = "type",value = "类型")
    private String type;

    @ApiModelProperty(name = "outboundTime",value = "出库时间")
    private Date outboundTime;

    @ApiModelProperty(name = "outNoticeCode",value = "出库通知单号")
    private String outNoticeCode;

    @ApiModelProperty(name = "outboundCode",value = "出库单号")
    private String outboundCode;

    @ApiModelProperty(name = "wmsOutboundCode",value = "wms出库单号")
    private String wmsOutboundCode;

    @ApiModelProperty(name = "businessCode",value = "关联业务单号")
    private String businessCode;

    @ApiModelProperty(name = "warehouseName",value = "仓库")
    private String warehouseName;

    @ApiModelProperty(name = "logisticCompany",value = "物流公司")
    private String logisticCompany;

    @ApiModelProperty(name = "transportType",value = "承运方式")
    private String transportType;

    @ApiModelProperty(name = "transportCode",value = "托运单号")
    private String transportCode;

    /**
     * Counts such as bottles and boxes are BigDecimal rather than int, so fractional quantities
     * pass through without rounding, and null can mean a value that was not supplied.
     */
    @ApiModelProperty(name = "bottle",value = "瓶数")
    private BigDecimal bottle;

    @ApiModelProperty(name = "box",value = "箱数")
    private BigDecimal box;

    @ApiModelProperty(name = "volume",value = "体积（m^3）")
    private BigDecimal volume;

    @ApiModelProperty(name = "weight",value = "重量（KG）")
    private BigDecimal weight;

    /**
     * The cumulative box, volume and weight fields sit beside the per-record ones but nothing here
     * derives them from those values, so whoever builds the request must fill them.
     */
    @ApiModelProperty(name = "totalBox",value = "累计箱数")
    private BigDecimal totalBox;

    @ApiModelProperty(name = "totalVolume",value = "累计体积（m^3）")
    private BigDecimal totalVolume;

    @ApiModelProperty(name = "totalWeight",value = "累计重量（KG）")
    private BigDecimal totalWeight;

    @ApiModelProperty(name = "chargeMode",value = "计算方式")
    private String chargeMode;

    @ApiModelProperty(name = "transportPrice",value = "运费单价")
    private BigDecimal transportPrice;

    @ApiModelProperty(name = "transportAmount",value = "运费金额")
    private BigDecimal transportAmount;

    @ApiModelProperty(name = "minCharge",value = "运费单价")
    private BigDecimal minCharge;

    @ApiModelProperty(name = "deliveryAmount",value = "送货费")
    private BigDecimal deliveryAmount;

    @ApiModelProperty(name = "unloadAmount",value = "卸货费")
    private BigDecimal unloadAmount;

    @ApiModelProperty(name = "oilPrice",value = "油价联动")
    private BigDecimal oilPrice;

    @ApiModelProperty(name = "specialType",value = "特殊费用类型")
    private String specialType;

    @ApiModelProperty(name = "specialAmount",value = "特殊费用")
    private BigDecimal specialAmount;

    /**
     * Nothing in this class adds the freight, minimum, delivery, unloading, oil-linked and special
     * amounts into this total, so it holds whatever the caller sets.
     */
    @ApiModelProperty(name = "totalTransportAmount",value = "运费合计")
    private BigDecimal totalTransportAmount;

    @ApiModelProperty(name = "shareAmount",value = "分摊费用")
    private BigDecimal shareAmount;

    /**
     * The transfer-out and transfer-in warehouse and organization names are free text, separate
     * from the code fields at the end of the class.
     */
    @ApiModelProperty(name = "warehouseOut",value = "调出仓库")
    private String warehouseOut;

    @ApiModelProperty(name = "organizationOut",value = "调出组织")
    private String organizationOut;

    @ApiModelProperty(name = "warehouseEnter",value = "调入仓库")
    private String warehouseEnter;

    @ApiModelProperty(name = "organizationEnter",value = "调入组织")
    private String organizationEnter;

    @ApiModelProperty(name = "amountAttribution",value = "费用归属")
    private String amountAttribution;

    @ApiModelProperty(name = "harvestPeople",value = "收获人")
    private String harvestPeople;

    @ApiModelProperty(name = "province",value = "省份")
    private String province;

    @ApiModelProperty(name = "city",value = "城市")
    private String city;

    @ApiModelProperty(name = "harvestAddress",value = "客户收获地址")
    private String harvestAddress;

    /**
     * 状态（0=正常 1=异常）
     */
    @ApiModelProperty(name = "status",value = "状态（0=正常 1=异常）")
    private Integer status;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * These four fields carry no ApiModelProperty, so the generated API description gives them no
     * label, unlike every field above.
     */
    private String warehouseEnterCode;

    private String warehouseOutCode;

    private String logisticCompanyCode;

    private String area;
}
