/*
 * Describes one goods line of a WMS receipt order: item id, owner, cargo code, cargo id and name,
 * item type, planned quantity, three prices, batch, barcode, short item code, location, production
 * and expiry dates as strings, a points-redemption marker, a batch-specified flag and a list of
 * in-transit stock entries. Only the three price fields and the two booleans have non-null
 * defaults; everything else is null until set. Nothing here derives amount from price and
 * planQuantity, so each of the three price fields holds whatever its setter was given.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsIntransitInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * <p>WMS-入库单商品明细行</p>
 *
 */
@ApiModel(value = "WmsItemLine",description = "WMS-入库单商品明细行")
public class WmsItemLine implements Serializable {
	/**
	 * Because field initializers are skipped during deserialization, the price fields read null
	 * rather than zero if a serialized stream lacks them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * <p>商品行号</p>
	 */
	@ApiModelProperty(name="tradeOrderItemId",value="商品行号")
	private String tradeOrderItemId; 
	
	/**
	 * <p>归属</p>
	 */
	@ApiModelProperty(name="ownerCode",value="归属编码")
	private String ownerCode;

	/**
	 * <p>货品编码</p>
	 */
	@ApiModelProperty(name="cargoCode",value="货品编码")
	private String cargoCode;

	/**
	 * <p>货品标识</p>
	 */
	@ApiModelProperty(name="cargoId",value="货品标识")
	private String cargoId;

	@ApiModelProperty(name="itemType",value="商品类型")
	private String itemType;

	@ApiModelProperty(name="cargoName",value="货品名称")
	private String cargoName;

	/**
	 * <p>计划量</p>
	 */
	@ApiModelProperty(name="planQuantity",value="计划量")
	private BigDecimal planQuantity; 

	/**
	 * <p>标准价格</p>
	 */
	@ApiModelProperty(name="skuPrice",value="标准价格")
	private BigDecimal skuPrice = BigDecimal.ZERO;

	/**
	 * <p>总价格</p>
	 */
	@ApiModelProperty(name="amount",value="总价格")
	private BigDecimal amount = BigDecimal.ZERO;

	/**
	 * <p>单品价格</p>
	 */
	@ApiModelProperty(name="price",value="单品价格")
	private BigDecimal price = BigDecimal.ZERO;

	/**
	 * <p>生产批号</p>
	 */
	@ApiModelProperty(name="batch",value="生产批号")
	private String batch;

	/**
	 * <p>条码</p>
	 */
	@ApiModelProperty(name="barcode",value="条码")
	private String barcode;

	/**
	 * <p>商品短编码</p>
	 */
	@ApiModelProperty(name="itemCode",value="商品短编码")
	private String itemCode;

	/**
	 * <p>仓位</p>
	 */
	@ApiModelProperty(name="normal",value="仓位")
	private String normal;

	/**
	 * <p>生产日期</p>
	 */
	@ApiModelProperty(name="productDate",value="生产日期")
	private String productDate;

	/**
	 * <p>到期日期</p>
	 */
	@ApiModelProperty(name="arrivalDate",value="到期日期")
	private String arrivalDate;

	/**
	 * <p>积分兑换</p>
	 */
	@ApiModelProperty(name="integral",value="积分兑换")
	private Boolean integral = false;

	/**
	 * <p>商品指定批次，true指定，false没指定</p>
	 */
	private boolean enableBatch = false;

	/**
	 * 在途库存信息
	 */
	private List<WmsIntransitInfoDto> intransitInfo;

	/**
	 * This id is a String here while both send-back detail classes hold it as a Long, so comparing
	 * them needs a conversion.
	 */
	public void setTradeOrderItemId(String tradeOrderItemId) {
		this.tradeOrderItemId = tradeOrderItemId;
	}

	public void setOwnerCode(String ownerCode) {
		this.ownerCode = ownerCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public void setCargoId(String cargoId) {
		this.cargoId = cargoId;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public void setPlanQuantity(BigDecimal planQuantity) {
		this.planQuantity = planQuantity;
	}

	/**
	 * Passing null replaces the ZERO default, so arithmetic on skuPrice, amount or price must
	 * allow for null after any setter call.
	 */
	public void setSkuPrice(BigDecimal skuPrice) {
		this.skuPrice = skuPrice;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public void setNormal(String normal) {
		this.normal = normal;
	}

	/**
	 * Both dates are plain strings with no format enforced, unlike the Date fields of the
	 * send-back detail classes, so any parsing is left to the reader.
	 */
	public void setProductDate(String productDate) {
		this.productDate = productDate;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	/**
	 * integral is a boxed Boolean that defaults to false but can be set to null. enableBatch, by
	 * contrast, is a primitive and always has a value.
	 */
	public void setIntegral(Boolean integral) {
		this.integral = integral;
	}

	public void setEnableBatch(boolean enableBatch) {
		this.enableBatch = enableBatch;
	}

	/**
	 * The list reference is stored as given, and getIntransitInfo returns that same list or null.
	 */
	public void setIntransitInfo(List<WmsIntransitInfoDto> intransitInfo) {
		this.intransitInfo = intransitInfo;
	}

	public String getTradeOrderItemId() {
		return tradeOrderItemId;
	}

	public String getOwnerCode() {
		return ownerCode;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public String getCargoId() {
		return cargoId;
	}

	public String getItemType() {
		return itemType;
	}

	public String getCargoName() {
		return cargoName;
	}

	public BigDecimal getPlanQuantity() {
		return planQuantity;
	}

	public BigDecimal getSkuPrice() {
		return skuPrice;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public String getBatch() {
		return batch;
	}

	public String getBarcode() {
		return barcode;
	}

	public String getItemCode() {
		return itemCode;
	}

	public String getNormal() {
		return normal;
	}

	public String getProductDate() {
		return productDate;
	}

	public String getArrivalDate() {
		return arrivalDate;
	}

	public Boolean getIntegral() {
		return integral;
	}

	/**
	 * This primitive getter uses the is prefix. It returns false by default, meaning no batch was
	 * specified.
	 */
	public boolean isEnableBatch() {
		return enableBatch;
	}

	public List<WmsIntransitInfoDto> getIntransitInfo() {
		return intransitInfo;
	}
}
