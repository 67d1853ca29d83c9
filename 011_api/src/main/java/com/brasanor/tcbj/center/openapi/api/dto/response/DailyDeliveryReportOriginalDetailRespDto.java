/*
 * Response row for one raw detail line of the daily delivery report. Each row carries an order
 * number, batch, quantity and item and SKU codes and names, and points to its parent report record
 * through joinId. The get/set pairs are written by hand and have no validation or conversion, so
 * any value, including null, is stored and returned exactly as passed. Because the class extends
 * BaseRespDto, it also carries whatever fields that base class defines.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description: 每日发货报表原始明细数据Eo对象
 **/

@ApiModel(value = "DailyDeliveryReportOriginalDetailRespDto", description = "每日发货报表原始明细数据Eo对象")
public class DailyDeliveryReportOriginalDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * The annotation describes this as the ID of the main record, which ties this detail line back
     * to its report header.
     */
    @ApiModelProperty(name = "joinId", value = "关联主表ID")
    private Long joinId;
    @ApiModelProperty(name = "orderNumber", value = "订单编号")
    private String orderNumber;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * BigDecimal keeps fractional quantities exact. Compare values with compareTo rather than
     * equals, because equals also checks scale: 1.0 and 1.00 are not equal.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;
    @ApiModelProperty(name = "itemCode", value = "产品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName", value = "产品名称")
    private String itemName;
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setJoinId(Long joinId) {
        this.joinId = joinId;
    }

    public Long getJoinId() {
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

    /**
     * Stores the reference as given. This is harmless to share because BigDecimal is immutable.
     */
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
