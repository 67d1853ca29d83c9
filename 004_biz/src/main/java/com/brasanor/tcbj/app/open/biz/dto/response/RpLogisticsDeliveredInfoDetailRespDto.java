/*
 * Carries one delivered line item of a logistics shipment: goods codes, batch, unit,
 * quality-report address, outbound quantity, production and expiry dates, barcode and any gift-box
 * entries. It is a hand-written JavaBean with one getter and one setter per field and no other
 * logic, and Swagger reads the @ApiModelProperty annotations to document each field.
 * RpLogisticsDeliveredInfoRespDto groups a list of these under a consignment number.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "RpLogisticsDeliveredInfoDetailRespDto", description = "返回信息Dto")
public class RpLogisticsDeliveredInfoDetailRespDto implements Serializable {

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;
    @ApiModelProperty(name = "url", value = "质检报告地址")
    private String url;
    /**
     * BigDecimal keeps fractional outbound quantities exact, so a value like 0.5 survives without
     * binary rounding.
     */
    @ApiModelProperty(name = "quantity", value = "出库数量")
    private BigDecimal quantity;
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;
    @ApiModelProperty(name = "barCode", value = "商品条码")
    private String barCode;
    /**
     * Reuses the openapi module's request DTO type for gift-box entries; null and an empty list
     * are both kept exactly as set.
     */
    @ApiModelProperty(name = "giftInfoList", value = "礼盒信息")
    private List<GiftPackageInfoReqDto> giftInfoList;

    public String getCargoCode() {
        return cargoCode;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getBatch() {
        return batch;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
     * object's expiry date; produceTime behaves the same way.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public String getBarCode() {
        return barCode;
    }

    public List<GiftPackageInfoReqDto> getGiftInfoList() {
        return giftInfoList;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up here.
     */
    public void setGiftInfoList(List<GiftPackageInfoReqDto> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }
}
