/*
 * Carries one line of a warehouse receipt callback: SKU, batch, BigDecimal quantity, receiving
 * warehouse, production and expiry dates, security and serial codes, and the order item id.
 * Instances sit in the detailReqDtoList of WmsInSendBackReqDto. The class only holds values, with
 * no validation or derived fields, so every field stays null until a setter fills it.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * wms发货回传明细DTO
 * </p>
 *
 */
@ApiModel(value = "WmsInSendBackDetailReqDto", description = "wms发货回传明细DTO")
public class WmsInSendBackDetailReqDto implements Serializable {
    /**
     * The version id is fixed at 1L, so Java serialization still accepts streams after fields are
     * added or removed. Fields missing from a stream come back null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Compare quantities with compareTo rather than equals, because BigDecimal equals also checks
     * scale: 5 and 5.00 are not equal under equals.
     */
    @ApiModelProperty(name = "quantity", value = "入库数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "warehouseCode", value = "入库仓库仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;

    @ApiModelProperty(name = "stringCode", value = "串码")
    private String stringCode;

    /**
     * This id is a Long here but a String in WmsItemLine, so comparing a callback line with a
     * planned goods line needs a conversion.
     */
    private Long tradeOrderItemId;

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

    /**
     * The Date is kept as the same mutable object the caller passed in and is returned unchanged,
     * so changing that object later changes this line.
     */
    public void setProduceTime(Date produceTime) {
    	this.produceTime = produceTime;
    }

    public void setExpireTime(Date expireTime) {
    	this.expireTime = expireTime;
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

    public Date getProduceTime() {
        return produceTime;
    }

    public Date getExpireTime() {
        return expireTime;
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
}
