/*
 * A plain request holder for one raw detail row of the daily delivery report. It has no logic or
 * validation of its own. A caller fills it through the setters and reads each field back through
 * the matching getter.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 每日发货报表原始明细数据Eo对象
 */
@ApiModel(value = "DailyDeliveryReportOriginalDetailReqDto", description = "每日发货报表原始明细数据Eo对象")
public class DailyDeliveryReportOriginalDetailReqDto extends RequestDto {
	/**
	 * The wrapper Long leaves id null until a caller sets it.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;
	/**
	 * Links this row to its header record by an ID held as text, unlike the numeric id above.
	 */
	@ApiModelProperty(name = "joinId", value = "关联主表ID")
	private  String joinId;
	@ApiModelProperty(name = "orderNumber", value = "订单编号")
	private  String orderNumber;
	@ApiModelProperty(name = "batch", value = "批次")
	private  String batch;
	@ApiModelProperty(name = "quantity", value = "数量")
	private BigDecimal quantity;
	@ApiModelProperty(name = "itemCode", value = "产品编码")
	private  String itemCode;
	@ApiModelProperty(name = "itemName", value = "产品名称")
	private  String itemName;
	@ApiModelProperty(name = "skuCode", value = "sku编码")
	private  String skuCode;
	@ApiModelProperty(name = "skuName", value = "sku名称")
	private  String skuName;
	
	public void setId(Long id) {
		this.id = id;
	}
	public Long getId() {
		return id;
	}
	public void setJoinId(String joinId) {
		this.joinId = joinId;
	}
	public String getJoinId() {
		return joinId;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	public String getOrderNumber() {
		return orderNumber;
	}
	public void setBatch(String batch) {
		this.batch = batch;
	}
	public String getBatch() {
		return batch;
	}
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	public BigDecimal getQuantity() {
		return quantity;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public String getItemCode() {
		return itemCode;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getItemName() {
		return itemName;
	}
	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}
	public String getSkuCode() {
		return skuCode;
	}
	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}
	public String getSkuName() {
		return skuName;
	}
	
}
