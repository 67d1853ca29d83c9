/*
 * Carries a delivery notice document as JSON, holding audit fields, the sending shop and
 * warehouse, the receiving warehouse, detail lines and a linked preceding-order object. Lombok
 * @Data generates the accessors, equals, hashCode and toString. Jackson maps each field by its
 * @JsonProperty name. The @NotNull and @Valid rules apply only when a Bean Validation validator is
 * run on an instance.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel( value = "DeliveryNoticeOrderVO" ,description="发货通知单实体" )
@Data
public class DeliveryNoticeOrderVO {

	@ApiModelProperty(name = "createTime", required = true, value = "创建时间")
	@NotNull
	@JsonProperty("createTime")
	private String createTime;
	@ApiModelProperty(name = "updateTime", required = true, value = "更新时间")
	@NotNull
	@JsonProperty("updateTime")
	private String updateTime;
	@ApiModelProperty(name = "createPerson", required = true, value = "创建人")
	@NotNull
	@JsonProperty("createPerson")
	private String createPerson;
	@ApiModelProperty(name = "updatePerson", required = true, value = "更新人")
	@NotNull
	@JsonProperty("updatePerson")
	private String updatePerson;
	@ApiModelProperty(name = "id", required = true, value = "唯一id")
	@NotNull
	@JsonProperty("id")
	private String id;
	@ApiModelProperty(name = "businessType", value = "业务类型")
	@JsonProperty("businessType")
	private String businessType;
	@ApiModelProperty(name = "documentNo", value = "发货通知单号")
	@JsonProperty("documentNo")
	private String documentNo;
	@ApiModelProperty(name = "orderStatus", value = "单据状态")
	@JsonProperty("orderStatus")
	private String orderStatus;
	@ApiModelProperty(name = "preOrderNo", value = "前置单号")
	@JsonProperty("preOrderNo")
	private String preOrderNo;
	@ApiModelProperty(name = "relevanceNo", value = "关联单据号")
	@JsonProperty("relevanceNo")
	private String relevanceNo;
	@ApiModelProperty(name = "remark", value = "备注")
	@JsonProperty("remark")
	private String remark;
	/**
	 * Starts as null, unlike the detail list, so a payload without this key leaves it null and
	 * callers must check before iterating.
	 */
	@ApiModelProperty(name = "resultNo", value = "结果单号")
	@JsonProperty("resultNo")
	private List<String> resultNo = null;
	@ApiModelProperty(name = "shopCode", value = "发货店铺编码")
	@JsonProperty("shopCode")
	private String shopCode;
	@ApiModelProperty(name = "shopId", value = "发货店铺ID")
	@JsonProperty("shopId")
	private Long shopId;
	@ApiModelProperty(name = "shopName", value = "发货店铺名称")
	@JsonProperty("shopName")
	private String shopName;
	/**
	 * BigDecimal keeps quantities exact; nothing in this class requires it or ties it to the sum
	 * of the detail lines.
	 */
	@ApiModelProperty(name = "totalQuantity", value = "发货总数量")
	@Valid
	@JsonProperty("totalQuantity")
	private BigDecimal totalQuantity;
	/**
	 * Kept as a plain String, so values other than physics or logic are not rejected here.
	 */
	@ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
	@JsonProperty("warehouseClassify")
	private String warehouseClassify;
	@ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
	@JsonProperty("warehouseCode")
	private String warehouseCode;
	@ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
	@JsonProperty("warehouseId")
	private Long warehouseId;
	@ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
	@JsonProperty("warehouseName")
	private String warehouseName;
	/**
	 * Typed String while warehouseId is Long, so code that compares sending and receiving
	 * warehouses must convert one side.
	 */
	@ApiModelProperty(name = "receiveWarehouseId", value = "收货仓库Id")
	@JsonProperty("receiveWarehouseId")
	private String receiveWarehouseId;
	@ApiModelProperty(name = "receiveWarehouseName", value = "收货仓库名")
	@JsonProperty("receiveWarehouseName")
	private String receiveWarehouseName;
	@ApiModelProperty(name = "receiveWarehouseCode", value = "收货仓库编码")
	@JsonProperty("receiveWarehouseCode")
	private String receiveWarehouseCode;
	@ApiModelProperty(name = "deliveryNoticeOrderDetailList", required = true, value = "发货通知货品列表")
	@NotNull
	@Valid
	@JsonProperty("deliveryNoticeOrderDetailList")
	private List<DeliveryNoticeOrderDetailVO> deliveryNoticeOrderDetailList = new ArrayList<DeliveryNoticeOrderDetailVO>();
	@ApiModelProperty(name = "preOrderInfo", required = true, value = "")
	@NotNull
	@Valid
	@JsonProperty("preOrderInfo")
	private PreOrderInfoVO preOrderInfo;

}
