/*
 * Identifies one transfer order whose inbound and outbound work was completed late, by its order
 * number plus its status code and display name. It only stores and returns these three strings.
 * With no equals or hashCode of its own, its instances compare by identity.
 */
package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;

/**
 * @description: 超时完成出入库的调拨单Dto
 */
public class MonitorTransferOrderInTimeOutRespDto implements Serializable {

    /** 调拨单号 */
    private String transferOrderNo;

    /** 调拨单状态 */
    private String orderStatus;

    /** 调拨单状态名称 */
    private String orderStatusName;

    public String getTransferOrderNo() {
        return this.transferOrderNo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderStatusName() {
        return this.orderStatusName;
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
}
