/*
 * Carries one line of a transfer order, keyed by order number, cargo code and batch, together with
 * the inbound and outbound quantities recorded for it, so a reader can compare the two counts. The
 * status code and status name travel alongside. Values come in through setters and go out through
 * getters; nothing is derived here. It has no equals or hashCode of its own, so instances compare
 * by identity.
 */
package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description: 出入库单数量与调拨单数量不一致Dto
 */
public class MonitorIntransitOutAndInNumRespDto implements Serializable {

    /** 调拨单号 */
    private String transferOrderNo;

    /** 调拨单状态 */
    private String orderStatus;

    /** 调拨单状态名称 */
    private String orderStatusName;

    /** 商品编码 */
    private String cargoCode;

    /** 商品名称 */
    private String cargoName;

    /** 批次 */
    private String batch;

    /** 入库数量 */
    private BigDecimal inNum;

    /** 出库数量 */
    private BigDecimal outNum;

    public String getTransferOrderNo() {
        return this.transferOrderNo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderStatusName() {
        return this.orderStatusName;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getBatch() {
        return this.batch;
    }

    /**
     * inNum and outNum are independent BigDecimal values and may be null until set. A mismatch
     * check outside should use compareTo, since equals would treat 5 and 5.0 as different.
     */
    public BigDecimal getInNum() {
        return this.inNum;
    }

    public BigDecimal getOutNum() {
        return this.outNum;
    }

    public void setTransferOrderNo(final String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(final String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setInNum(final BigDecimal inNum) {
        this.inNum = inNum;
    }

    public void setOutNum(final BigDecimal outNum) {
        this.outNum = outNum;
    }
}
