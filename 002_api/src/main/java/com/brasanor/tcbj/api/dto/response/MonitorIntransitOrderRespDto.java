/*
 * Describes one transfer order whose linked internal and external orders have no matching inbound
 * or outbound document. It holds the order number, its status code and status name, and the
 * inbound and outbound document numbers. It is a plain Serializable holder with no logic, and with
 * no equals or hashCode of its own its instances compare by identity.
 */
package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;

/**
 * @description: 调拨单内外单关联无对应出入库单Dto
 */
public class MonitorIntransitOrderRespDto implements Serializable {

    /** 调拨单号 */
    private String transferOrderNo;

    /** 调拨单状态 */
    private String orderStatus;

    /** 调拨单状态名称 */
    private String orderStatusName;

    /** 入库单号 */
    private String inAdjustmentNo;

    /** 出库单号 */
    private String outAdjustmentNo;

    public String getTransferOrderNo() {
        return this.transferOrderNo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderStatusName() {
        return this.orderStatusName;
    }

    public String getInAdjustmentNo() {
        return this.inAdjustmentNo;
    }

    public String getOutAdjustmentNo() {
        return this.outAdjustmentNo;
    }

    public void setTransferOrderNo(final String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }

    /**
     * The status code and its display name are separate fields, and setting one does not update
     * the other.
     */
    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(final String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setInAdjustmentNo(final String inAdjustmentNo) {
        this.inAdjustmentNo = inAdjustmentNo;
    }

    public void setOutAdjustmentNo(final String outAdjustmentNo) {
        this.outAdjustmentNo = outAdjustmentNo;
    }
}
