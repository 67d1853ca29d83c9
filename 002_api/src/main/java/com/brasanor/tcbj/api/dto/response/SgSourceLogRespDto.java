/*
 * Describes one sourcing log entry for API responses. It holds the sourcing order it belongs to by
 * id, number and voucher, the linked source document and its type, the sourcing status, the start
 * and end times, and the result text. Every member is a bare field with a pass-through getter and
 * setter, so values arrive unchecked.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "SgSourceLogRespDto", description = "寻源日志Eo对象")
public class SgSourceLogRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "")
    private Long id;

	/**
	 * The sourcing order is identified twice, by id and by number, and sgVoucherNo adds a voucher;
	 * the setters store each independently with no cross-check.
	 */
	@ApiModelProperty(name = "sgOrderId", value = "寻源单id")
    private Long sgOrderId;

	@ApiModelProperty(name = "sgVoucherNo", value = "寻源凭证")
    private String sgVoucherNo;

	@ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

	@ApiModelProperty(name = "linkOrderNo", value = "关联单据号")
    private String linkOrderNo;

	/**
	 * Kept as a plain String; nothing here limits it to the listed values, so an unknown code
	 * passes through unchanged.
	 */
	@ApiModelProperty(name = "linkOrderType", value = "关联单据类型，SALE_ORDER:销售订单、OTHER_OUT_ORDER:其他出库单")
    private String linkOrderType;

	/**
	 * Also a free String: the listed states are documentation only, and this class enforces no
	 * transitions between them.
	 */
	@ApiModelProperty(name = "sgStatus", value = "寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消")
    private String sgStatus;

    /**
     * The getter and setter pass the Date object itself, so mutating it later also changes this
     * DTO's value.
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private java.util.Date beginTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private java.util.Date endTime;

    /**
     * Result is free text; its structure is decided by whoever sets it.
     */
    @ApiModelProperty(name = "sgSourceResult", value = "寻源结果")
    private String sgSourceResult;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSgOrderId(Long sgOrderId) {
        this.sgOrderId = sgOrderId;
    }

    public Long getSgOrderId() {
        return sgOrderId;
    }

    public void setSgVoucherNo(String sgVoucherNo) {
        this.sgVoucherNo = sgVoucherNo;
    }

    public String getSgVoucherNo() {
        return sgVoucherNo;
    }

    public void setSgOrderNo(String sgOrderNo) {
        this.sgOrderNo = sgOrderNo;
    }

    public String getSgOrderNo() {
        return sgOrderNo;
    }

    public void setLinkOrderNo(String linkOrderNo) {
        this.linkOrderNo = linkOrderNo;
    }

    public String getLinkOrderNo() {
        return linkOrderNo;
    }

    public void setLinkOrderType(String linkOrderType) {
        this.linkOrderType = linkOrderType;
    }

    public String getLinkOrderType() {
        return linkOrderType;
    }

    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    public String getSgStatus() {
        return sgStatus;
    }

    public java.util.Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(java.util.Date beginTime) {
        this.beginTime = beginTime;
    }

    public java.util.Date getEndTime() {
        return endTime;
    }

    public void setEndTime(java.util.Date endTime) {
        this.endTime = endTime;
    }

    public String getSgSourceResult() {
        return sgSourceResult;
    }

    public void setSgSourceResult(String sgSourceResult) {
        this.sgSourceResult = sgSourceResult;
    }
}
