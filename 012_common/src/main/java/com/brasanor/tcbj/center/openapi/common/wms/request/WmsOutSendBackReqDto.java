/*
 * Carries a warehouse outbound dispatch callback as a plain serializable bean. It holds header
 * order numbers and times, carton counts, vehicle and driver data, and two nested lists: goods
 * detail lines and WmsShippingInfoReqDto shipping entries. Every instance field is private and has
 * a setter and getter that store and return it as is, with no checks or copying. The Swagger
 * annotations only shape the generated API docs and do not validate input.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * WMS发货回传信息
 */
@ApiModel(value = "WmsOutSendBackReqDto", description = "wms出库回传DTO")
public class WmsOutSendBackReqDto implements Serializable {
    /**
     * Pinned to 1L so Java serialization does not derive a version from the class shape; a field
     * change that older readers cannot handle needs a new value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean that starts false, so a payload that omits it reads as not closed and
     * the value is never null. Its getter is isClose, so JavaBeans-based JSON mapping exposes it
     * as close.
     */
    @ApiModelProperty(name = "close", value = "关闭")
    private boolean close = false;

    /**
     * Also a primitive that defaults to false, so an absent value means no appended logistics
     * rather than unknown.
     */
    @ApiModelProperty(name = "appendLogistics", value = "物流追加")
    private boolean appendLogistics = false;

    /**
     * Free-text remark with no ApiModelProperty, so the API docs give it no label; it stays null
     * when not sent.
     */
    private String remark;

    /**
     * The same wmsOrderNo, platformOrderNo and outNoticeOrderNo names also appear on each
     * WmsShippingInfoReqDto entry, and this class does not check that the two levels agree.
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
     * 出库时间
     */
    @ApiModelProperty(name = "outTime", value = "出库时间")
    private Date outTime;

    /**
     * 预计到货时间
     */
    @ApiModelProperty(name = "estimatedTime", value = "预计到货时间")
    private Date estimatedTime;
    /**
     * 总箱数
     */
    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private BigDecimal totalCartons;

    /**
     * 拼箱数
     */
    @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
    private BigDecimal mergeQuantity;

    /**
     * 商品明细信息
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "商品明细信息")
    private List<WmsOutSendBackDetailReqDto> detailReqDtoList;

    /**
     * 物流信息
     */
    @ApiModelProperty(name = "shippingInfoReqDtoList", value = "物流信息")
    private List<WmsShippingInfoReqDto> shippingInfoReqDtoList;
    /**
     * 外部扩展信息
     */
    @ApiModelProperty(name = "extensionExternal", value = "外部扩展信息")
    private String extensionExternal;

    /**
     * 二次更新 false 否；true 是；
     */
    @ApiModelProperty(name = "updateCarrierFlag", value = "二次更新 false 否；true 是；")
    private boolean updateCarrierFlag = false;

    /**
     * None of the fields from carNum down to weight has an ApiModelProperty, so they have no
     * description in the docs; each stays null unless its setter is called.
     */
    private String carNum;

    private String driverName;

    private String driverPhone;

    private String mergeOrderNo;

    /**
     * Volume and weight use BigDecimal to keep exact decimal values; for example 12.50 keeps its
     * scale of 2, which a double would lose.
     */
    private java.math.BigDecimal volume;

    private java.math.BigDecimal weight;

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setAppendLogistics(boolean appendLogistics) {
        this.appendLogistics = appendLogistics;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * Date is mutable and this setter stores the caller's object itself, so changing that Date
     * afterwards also changes the value held here. The estimatedTime setter and both date getters
     * share the same reference in the same way.
     */
    public void setOutTime(Date outTime) {
        this.outTime = outTime;
    }

    public void setEstimatedTime(Date estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    /**
     * Carton counts are BigDecimal, so fractional values such as 2.5 are accepted and null means
     * not supplied; nothing here rejects negatives.
     */
    public void setTotalCartons(BigDecimal totalCartons) {
        this.totalCartons = totalCartons;
    }

    public void setMergeQuantity(BigDecimal mergeQuantity) {
        this.mergeQuantity = mergeQuantity;
    }

    /**
     * Stores the given list reference, not a copy, so adding to the caller's list later changes
     * this request too. A null list stays null, so readers must handle both null and empty.
     */
    public void setDetailReqDtoList(List<WmsOutSendBackDetailReqDto> detailReqDtoList) {
        this.detailReqDtoList = detailReqDtoList;
    }

    public void setShippingInfoReqDtoList(List<WmsShippingInfoReqDto> shippingInfoReqDtoList) {
        this.shippingInfoReqDtoList = shippingInfoReqDtoList;
    }

    public void setExtensionExternal(String extensionExternal) {
        this.extensionExternal = extensionExternal;
    }

    /**
     * Because the field is primitive, a request cannot tell a value that was not sent from an
     * explicit false.
     */
    public void setUpdateCarrierFlag(boolean updateCarrierFlag) {
        this.updateCarrierFlag = updateCarrierFlag;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setVolume(java.math.BigDecimal volume) {
        this.volume = volume;
    }

    public void setWeight(java.math.BigDecimal weight) {
        this.weight = weight;
    }

    public boolean isClose() {
        return this.close;
    }

    public boolean isAppendLogistics() {
        return this.appendLogistics;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getWmsOrderNo() {
        return this.wmsOrderNo;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getOutNoticeOrderNo() {
        return this.outNoticeOrderNo;
    }

    public Date getOutTime() {
        return this.outTime;
    }

    public Date getEstimatedTime() {
        return this.estimatedTime;
    }

    public BigDecimal getTotalCartons() {
        return this.totalCartons;
    }

    public BigDecimal getMergeQuantity() {
        return this.mergeQuantity;
    }

    public List<WmsOutSendBackDetailReqDto> getDetailReqDtoList() {
        return this.detailReqDtoList;
    }

    public List<WmsShippingInfoReqDto> getShippingInfoReqDtoList() {
        return this.shippingInfoReqDtoList;
    }

    public String getExtensionExternal() {
        return this.extensionExternal;
    }

    public boolean isUpdateCarrierFlag() {
        return this.updateCarrierFlag;
    }

    public String getCarNum() {
        return this.carNum;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public String getDriverPhone() {
        return this.driverPhone;
    }

    public String getMergeOrderNo() {
        return this.mergeOrderNo;
    }

    public java.math.BigDecimal getVolume() {
        return this.volume;
    }

    public java.math.BigDecimal getWeight() {
        return this.weight;
    }
}
