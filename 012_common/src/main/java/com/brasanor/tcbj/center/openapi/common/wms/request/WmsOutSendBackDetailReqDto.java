/*
 * Carries one line of a warehouse shipment callback: SKU, batch, shipped quantity, dispatching
 * warehouse, security and serial codes, order item id, production and expiry dates, weight and
 * volume. It has the same core fields as WmsInSendBackDetailReqDto plus weight and volume. Values
 * are stored exactly as set, without validation, and every field is null until its setter runs.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * wms出库回传明细DTO
 * </p>
 *
 */
@ApiModel(value = "WmsOutSendBackDetailReqDto", description = "wms出库回传明细DTO")
public class WmsOutSendBackDetailReqDto implements Serializable {
    /**
     * The version id is fixed, so serialized forms stay compatible when fields change. Fields
     * absent from an older stream deserialize as null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "quantity", value = "出库数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "warehouseCode", value = "出库仓库仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;

    @ApiModelProperty(name = "stringCode", value = "串码")
    private String stringCode;

    /**
     * This id is a Long, like the receipt detail's id, but it is a String in WmsItemLine.
     */
    private Long tradeOrderItemId;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    /**
     * Weight and volume are BigDecimal with no unit or scale fixed here. As with quantity, compare
     * them with compareTo, since equals treats 2.0 and 2.00 as different.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    public String getSkuCode() {
        return skuCode;
    }

    public String getBatch() {
        return batch;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getStringCode() {
        return stringCode;
    }

    public Long getTradeOrderItemId() {
        return tradeOrderItemId;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setSkuCode(String skuCode) {
    	this.skuCode = skuCode;
    }

    public void setBatch(String batch) {
    	this.batch = batch;
    }

    public void setQuantity(BigDecimal quantity) {
    	this.quantity = quantity;
    }

    public void setWarehouseCode(String warehouseCode) {
    	this.warehouseCode = warehouseCode;
    }

    public void setSecurityCode(String securityCode) {
    	this.securityCode = securityCode;
    }

    public void setStringCode(String stringCode) {
    	this.stringCode = stringCode;
    }

    public void setTradeOrderItemId(Long tradeOrderItemId) {
    	this.tradeOrderItemId = tradeOrderItemId;
    }

    /**
     * The Date passed in is kept by reference and returned unchanged by getProduceTime, so
     * changing that object elsewhere alters this line.
     */
    public void setProduceTime(Date produceTime) {
    	this.produceTime = produceTime;
    }

    public void setExpireTime(Date expireTime) {
    	this.expireTime = expireTime;
    }

    public void setWeight(BigDecimal weight) {
    	this.weight = weight;
    }

    public void setVolume(BigDecimal volume) {
    	this.volume = volume;
    }
}
