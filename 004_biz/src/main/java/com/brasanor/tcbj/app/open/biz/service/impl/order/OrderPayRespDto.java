/*
 * Carries the payment view of one order for API responses: status codes with some display names,
 * the payable, pending and collected amounts, and lists of collection and refund records. It holds
 * no logic. Each field has a plain getter and setter, and nothing is derived or checked, so the
 * amounts are not kept consistent with each other or with the record lists. In the shown service,
 * validateAmount creates an instance only as a scratch target, and buildPayRecord fills just its
 * collection record list.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.order;

import com.brasanor.tcbj.center.openapi.api.dto.response.pay.PayRecordToBRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "OrderPayRespDto", description = "订货单收/退款记录")
public class OrderPayRespDto {
    // orderTradeStatus
    @ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态(待支付、待审核、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatus;
    // payStatus
    @ApiModelProperty(name = "payStatus", value = "支付状态(待支付、部分支付、已支付)")
    private String payStatus;
    /**
     * 支付状态名称
     */
    @ApiModelProperty(name = "payStatusName", value = "支付状态名称")
    private String payStatusName;
    // placeType
    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;
    // orderNo
    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;
    // payAmount
    @ApiModelProperty(name = "payAmount", value = "订单应付金额")
    private BigDecimal payAmount;
    // waitPayAmount
    @ApiModelProperty(name = "waitPayAmount", value = "待收款金额")
    private BigDecimal waitPayAmount;
    /**
     * 已收款金额
     */
    @ApiModelProperty(name = "alreadyPayAmount", value = "已收款金额")
    private BigDecimal alreadyPayAmount;
    // payRecordList - 收款记录清单
    @ApiModelProperty(name = "payRecordList", value = "收款记录清单")
    private List<PayRecordToBRespDto> payRecordList;
    // refundRecordList - 退款记录清单
    @ApiModelProperty(name = "refundRecordList", value = "退款记录清单")
    private List<RefundRecordRespDto> refundRecordList;

    /**
     * The business type code and its display name in bizTypeName are set independently, so
     * changing one never updates the other.
     */
    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;
    @ApiModelProperty(name = "bizTypeName", value = "订单业务类型名称")
    private String bizTypeName;

    public String getBizTypeName() {
        return bizTypeName;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * Display name paired with payStatus; like the other name fields, the caller must set it
     * alongside the code.
     */
    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    /**
     * Returns whatever the caller stored, possibly null; the collected total is not summed from
     * payRecordList here.
     */
    public BigDecimal getAlreadyPayAmount() {
        return alreadyPayAmount;
    }

    public void setAlreadyPayAmount(BigDecimal alreadyPayAmount) {
        this.alreadyPayAmount = alreadyPayAmount;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getWaitPayAmount() {
        return waitPayAmount;
    }

    public void setWaitPayAmount(BigDecimal waitPayAmount) {
        this.waitPayAmount = waitPayAmount;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller adding or removing records
     * changes this object; it is null until set.
     */
    public List<PayRecordToBRespDto> getPayRecordList() {
        return payRecordList;
    }

    public void setPayRecordList(List<PayRecordToBRespDto> payRecordList) {
        this.payRecordList = payRecordList;
    }

    public List<RefundRecordRespDto> getRefundRecordList() {
        return refundRecordList;
    }

    /**
     * Stores the given list reference as is, null included.
     */
    public void setRefundRecordList(List<RefundRecordRespDto> refundRecordList) {
        this.refundRecordList = refundRecordList;
    }
}
