/*
 * Holds one shipping entry of an outbound callback, kept in the parent request's
 * shippingInfoReqDtoList. It carries order numbers tying it to its order, the carrier's code and
 * name, tracking and consignment numbers, carrier mode codes, two times, and the actual carrier's
 * code and name. Every instance field is private, with a getter and setter that read or write it
 * directly. Nothing is validated, so any field may be null.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * wms出库回传物流信息DTO
 *
 */
@ApiModel(value = "WmsShippingInfoReqDto", description = "wms出库回传物流信息DTO")
public class WmsShippingInfoReqDto implements Serializable {
    /**
     * Needed because the class implements Serializable and its instances are serialized along with
     * the parent request's list.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Repeats the parent's order numbers so a single entry can be matched to its order on its own;
     * no code here keeps the two in step.
     */
    @ApiModelProperty(name = "wmsOrderNo", value = "wms订单号")
    private String wmsOrderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号(来源于第三方系统)")
    private String platformOrderNo;
    /**
     * 出库通知单号
     */
    @ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单号")
    private String outNoticeOrderNo;
    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;
    /**
     * 物流公司名称
     */
    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;
    /**
     * 物流单号
     */
    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;
    /**
     * 承运方式 0-海运,1-整车,2-整拼 ,可以多个用逗号分隔
     */
    @ApiModelProperty(name = "logisticsType", value = " 承运方式(多个使用逗号分隔),0-海运,1-整车,2-整拼")
    private String logisticsType;
    /**
     * 托运单号
     */
    @ApiModelProperty(name = "consignNo", value = "托运单号")
    private String consignNo;
    /**
     * 发货时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;
    /**
     * 预计到货时间
     */
    @ApiModelProperty(name = "estimatedTime", value = "预计到货时间")
    private Date estimatedTime;
    /**
     * 实际承运商
     */
    @ApiModelProperty(name = "actualLogisticsCode", value = "实际承运商编码")
    private String actualLogisticsCode;
    /**
     * 实际承运商
     */
    @ApiModelProperty(name = "actualLogisticsName", value = "实际承运商名称")
    private String actualLogisticsName;

    public String getWmsOrderNo() {
        return this.wmsOrderNo;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getOutNoticeOrderNo() {
        return this.outNoticeOrderNo;
    }

    public String getShippingCompanyCode() {
        return this.shippingCompanyCode;
    }

    public String getShippingCompanyName() {
        return this.shippingCompanyName;
    }

    public String getShippingNo() {
        return this.shippingNo;
    }

    /**
     * Returns the raw comma-separated string, for example "1,2" for whole truck plus consolidated.
     * Callers must split and map the codes themselves, and no check rejects unknown codes or stray
     * spaces.
     */
    public String getLogisticsType() {
        return this.logisticsType;
    }

    public String getConsignNo() {
        return this.consignNo;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it alters this entry.
     */
    public Date getDeliveryTime() {
        return this.deliveryTime;
    }

    public Date getEstimatedTime() {
        return this.estimatedTime;
    }

    /**
     * The actual carrier's code and name are kept apart from shippingCompanyCode and
     * shippingCompanyName. The two pairs may differ, and both are stored as sent.
     */
    public String getActualLogisticsCode() {
        return this.actualLogisticsCode;
    }

    public String getActualLogisticsName() {
        return this.actualLogisticsName;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setOutNoticeOrderNo(String outNoticeOrderNo) {
        this.outNoticeOrderNo = outNoticeOrderNo;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public void setShippingCompanyName(String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setConsignNo(String consignNo) {
        this.consignNo = consignNo;
    }

    /**
     * Stores the caller's Date without copying; the estimatedTime setter behaves the same.
     */
    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEstimatedTime(Date estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setActualLogisticsCode(String actualLogisticsCode) {
        this.actualLogisticsCode = actualLogisticsCode;
    }

    public void setActualLogisticsName(String actualLogisticsName) {
        this.actualLogisticsName = actualLogisticsName;
    }
}
