/*
 * Holds the header of a warehouse receipt callback: WMS and platform order numbers, receipt notice
 * number, receipt time, carrier details, a close marker and the list of WmsInSendBackDetailReqDto
 * lines. It also carries optional transport order and confirmation objects, a list of daily
 * delivery report records and a WMS order type, plus three flags whose defaults come from field
 * initializers. The class has only getters and setters and no validation, so readers must handle
 * null lists and null nested objects. List setters store the caller's list itself, so later
 * changes to that list show through this object.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.WmsDailyDeliveryReportRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * wm入库回传DTO
 * </p>
 *
 */
@ApiModel(value = "WmsInSendBackReqDto", description = "wm入库回传DTO")
public class WmsInSendBackReqDto implements Serializable {
    /**
     * Deserialization of a Serializable class skips field initializers, so a stream that lacks
     * calculateOverchargeFlag yields null rather than true. The Boolean transfer flags likewise
     * become null in that case.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "wmsOrderNo", value = "wms订单号")
    private String wmsOrderNo;
    private String remark;

    /**
     * This flag is a primitive boolean, so it is never null and reads false unless setClose(true)
     * is called.
     */
    @ApiModelProperty(name = "close", value = "关闭")
    private boolean close = false;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号(来源于第三方系统)")
    private String platformOrderNo;

    @ApiModelProperty(name = "inNoticeOrderNo", value = "入库通知单号")
    private String inNoticeOrderNo;

    @ApiModelProperty(name = "inTime", value = "入库时间")
    private Date inTime;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;

    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;

    @ApiModelProperty(name = "detailReqDtoList", value = "商品明细信息")
    private List<WmsInSendBackDetailReqDto> detailReqDtoList;

    /**
     * This is a boxed Boolean that defaults to true, but setCalculateOverchargeFlag(null) is
     * accepted. A reader that unboxes it with if (flag) would then throw NullPointerException,
     * while Boolean.TRUE.equals(flag) treats null as false.
     */
    @ApiModelProperty(name = "calculateOverchargeFlag", value = "是否需要计算超收、超发，默认需要true计算，false不需要计算")
    private Boolean calculateOverchargeFlag = true;

    /**
     * This flag defaults to false, but like the overcharge flag it is a boxed Boolean and can be
     * set to null.
     */
    private Boolean transferConsignmentFlag = false;

    private Boolean transferConsignmentConfirmFlag = false;

    /**
     * Both transport objects start null and are filled only through their setters.
     */
    private TransportOrderInfoReqDto transportOrderInfoReqDto;

    private TransportConfirmInfoReqDto transportConfirmInfoReqDto;
    /**
     * The element type is imported from the qimen response package, so this request class depends
     * on that response class.
     */
    @ApiModelProperty(name = "wmsDailyDeliveryReportRespDtoList", value = "wms每日发货报表集合")
    private List<WmsDailyDeliveryReportRespDto> wmsDailyDeliveryReportRespDtoList;
    @ApiModelProperty(name = "orderType", value = "wms单据类型")
    private String orderType;

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The getter is named isClose rather than getClose, following the bean naming convention for a
     * primitive boolean.
     */
    public boolean isClose() {
        return close;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getInNoticeOrderNo() {
        return inNoticeOrderNo;
    }

    public Date getInTime() {
        return inTime;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public String getShippingCompanyName() {
        return shippingCompanyName;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when no lines were set, so
     * callers should treat null as having no lines.
     */
    public List<WmsInSendBackDetailReqDto> getDetailReqDtoList() {
        return detailReqDtoList;
    }

    public Boolean getCalculateOverchargeFlag() {
        return calculateOverchargeFlag;
    }

    public Boolean getTransferConsignmentFlag() {
        return transferConsignmentFlag;
    }

    public Boolean getTransferConsignmentConfirmFlag() {
        return transferConsignmentConfirmFlag;
    }

    public TransportOrderInfoReqDto getTransportOrderInfoReqDto() {
        return transportOrderInfoReqDto;
    }

    public TransportConfirmInfoReqDto getTransportConfirmInfoReqDto() {
        return transportConfirmInfoReqDto;
    }

    public List<WmsDailyDeliveryReportRespDto> getWmsDailyDeliveryReportRespDtoList() {
        return wmsDailyDeliveryReportRespDtoList;
    }

    public String getOrderType() {
    	return orderType;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
    	this.wmsOrderNo = wmsOrderNo;
    }

    public void setRemark(String remark) {
    	this.remark = remark;
    }

    public void setClose(boolean close) {
    	this.close = close;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
    	this.platformOrderNo = platformOrderNo;
    }

    public void setInNoticeOrderNo(String inNoticeOrderNo) {
    	this.inNoticeOrderNo = inNoticeOrderNo;
    }

    public void setInTime(Date inTime) {
    	this.inTime = inTime;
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

    public void setDetailReqDtoList(List<WmsInSendBackDetailReqDto> detailReqDtoList) {
    	this.detailReqDtoList = detailReqDtoList;
    }

    public void setCalculateOverchargeFlag(Boolean calculateOverchargeFlag) {
    	this.calculateOverchargeFlag = calculateOverchargeFlag;
    }

    public void setTransferConsignmentFlag(Boolean transferConsignmentFlag) {
    	this.transferConsignmentFlag = transferConsignmentFlag;
    }

    public void setTransferConsignmentConfirmFlag(Boolean transferConsignmentConfirmFlag) {
    	this.transferConsignmentConfirmFlag = transferConsignmentConfirmFlag;
    }

    public void setTransportOrderInfoReqDto(TransportOrderInfoReqDto transportOrderInfoReqDto) {
    	this.transportOrderInfoReqDto = transportOrderInfoReqDto;
    }

    public void setTransportConfirmInfoReqDto(TransportConfirmInfoReqDto transportConfirmInfoReqDto) {
    	this.transportConfirmInfoReqDto = transportConfirmInfoReqDto;
    }

    public void setWmsDailyDeliveryReportRespDtoList(List<WmsDailyDeliveryReportRespDto> wmsDailyDeliveryReportRespDtoList) {
    	this.wmsDailyDeliveryReportRespDtoList = wmsDailyDeliveryReportRespDtoList;
    }

    public void setOrderType(String orderType) {
    	this.orderType = orderType;
    }
}
