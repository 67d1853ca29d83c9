/*
 * Carries one raw row of the daily shipment report returned through the open API: the order and
 * its identifiers, the customer and ship-to address, the carrier and vehicle, package counts and
 * measures, and order and ship dates. Lombok generates a getter and setter for every field, so the
 * class holds no logic of its own and only adds these fields to what BaseRespDto defines. Every
 * property is documented with required = false, so any of them may come back null and readers must
 * handle that.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 每日发货报表Eo实体
 * </p>
 */
@Getter
@Setter
@ApiModel(value="OpDailyDeliveryReportOriginalRespDto", description="每日发货报表原始数据Eo对象")
public class OpDailyDeliveryReportOriginalRespDto extends BaseRespDto {

	/**
	 * The order ID is kept as a String rather than a number, so it is passed through as text with
	 * no parsing or range limits.
	 */
	@ApiModelProperty(name = "orderId", value = "订单ID"  , required = false)
    private String orderId;

	@ApiModelProperty(name = "orderNumber", value = "订单编号"  , required = false)
    private String orderNumber;

	@ApiModelProperty(name = "city", value = "城市"  , required = false)
    private String city;

	@ApiModelProperty(name = "billSource", value = "单据来源"  , required = false)
    private String billSource;

	@ApiModelProperty(name = "county", value = "区县"  , required = false)
    private String county;

	@ApiModelProperty(name = "customerCode", value = "客户编码"  , required = false)
    private String customerCode;

	@ApiModelProperty(name = "shopName", value = "店铺名称"  , required = false)
    private String shopName;

	@ApiModelProperty(name = "remark", value = "备注"  , required = false)
    private String remark;

	/**
	 * Integer wrappers, here and in boxQty, skuNum and quantityBu, may be null, and unboxing a
	 * null one into an int throws a NullPointerException.
	 */
	@ApiModelProperty(name = "mixedBoxQty", value = "混装箱数量"  , required = false)
    private Integer mixedBoxQty;

	@ApiModelProperty(name = "licensePlateNumber", value = "车牌号"  , required = false)
    private String licensePlateNumber;

	@ApiModelProperty(name = "extendStr1", value = "扩展字段1"  , required = false)
    private String extendStr1;

	@ApiModelProperty(name = "province", value = "省份"  , required = false)
    private String province;

	@ApiModelProperty(name = "carrierName", value = "承运商名称"  , required = false)
    private String carrierName;

	@ApiModelProperty(name = "shipmentNumber", value = "发货单号"  , required = false)
    private String shipmentNumber;

	@ApiModelProperty(name = "address", value = "地址"  , required = false)
    private String address;

	@ApiModelProperty(name = "carrierServiceName", value = "承运商服务名称"  , required = false)
    private String carrierServiceName;

	@ApiModelProperty(name = "boxQty", value = "箱数"  , required = false)
    private Integer boxQty;

	@ApiModelProperty(name = "contactName", value = "联系人姓名"  , required = false)
    private String contactName;

	@ApiModelProperty(name = "closingOrderCode", value = "关闭订单编号"  , required = false)
    private String closingOrderCode;

	/**
	 * BigDecimal keeps weight and volume as exact decimals; compare them with compareTo, because
	 * equals also checks scale, so 1.0 and 1.00 are not equal.
	 */
	@ApiModelProperty(name = "weight", value = "重量"  , required = false)
    private BigDecimal weight;

	/**
	 * Item details are one flat String, not a list of lines, so any per-item data has to be read
	 * out of the text.
	 */
	@ApiModelProperty(name = "itemDetails", value = "商品详情"  , required = false)
    private String itemDetails;

	@ApiModelProperty(name = "telephone", value = "电话"  , required = false)
    private String telephone;

	@ApiModelProperty(name = "inventoryOrgCode", value = "库存组织编码"  , required = false)
    private String inventoryOrgCode;

	/**
	 * java.util.Date is mutable and the Lombok getter returns the stored reference, so changing
	 * the returned object changes this DTO; the same holds for orderDate.
	 */
	@ApiModelProperty(name = "shipDate", value = "发货日期"  , required = false)
    private Date shipDate;

	@ApiModelProperty(name = "customerName", value = "客户名称"  , required = false)
    private String customerName;

	/**
	 * Held as a String flag rather than a Boolean, so the accepted values are whatever the code
	 * filling this DTO writes.
	 */
	@ApiModelProperty(name = "beOnline", value = "是否在线订单"  , required = false)
    private String beOnline;

	@ApiModelProperty(name = "inventoryOrgName", value = "库存组织名称"  , required = false)
    private String inventoryOrgName;

	@ApiModelProperty(name = "volume", value = "体积"  , required = false)
    private BigDecimal volume;

	@ApiModelProperty(name = "trackingNo", value = "物流单号"  , required = false)
    private String trackingNo;

	@ApiModelProperty(name = "carrierCode", value = "承运商编码"  , required = false)
    private String carrierCode;

	@ApiModelProperty(name = "pcpNumber", value = "PCP单号"  , required = false)
    private String pcpNumber;

	@ApiModelProperty(name = "easNumber", value = "EAS单号"  , required = false)
    private String easNumber;

	@ApiModelProperty(name = "orderDate", value = "订单日期"  , required = false)
    private Date orderDate;

	@ApiModelProperty(name = "skuNum", value = "SKU数量"  , required = false)
    private Integer skuNum;

	@ApiModelProperty(name = "quantityBu", value = "数量"  , required = false)
    private Integer quantityBu;

	@ApiModelProperty(name = "status", value = "订单状态"  , required = false)
    private String status;

	@ApiModelProperty(name = "returnOrderCode", value = ""  , required = false)
    private String returnOrderCode;


}
