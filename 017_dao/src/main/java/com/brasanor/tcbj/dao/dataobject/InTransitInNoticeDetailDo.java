/*
 * Plain Lombok data holder with no table mapping, carrying one in-transit inbound notice line:
 * notice and transfer numbers, outbound and inbound warehouses, SKU, quantity, batches, carrier,
 * and delivery and planned arrival times.
 */
package com.brasanor.tcbj.dao.dataobject;

import lombok.Data;

import java.util.Date;

@Data
public class InTransitInNoticeDetailDo {

    private String inNoticeNo;

    private String transferOrderNo;

    private String outPhysicsWarehouseCode;

    private String outPhysicsWarehouseName;

    private String remark;

    private String inLogicWarehouseCode;

    private String inLogicWarehouseName;

    private String inTransitLogicWarehouseCode;

    private String inTransitLogicWarehouseName;

    private String skuCode;

    private String skuName;

    private Long quantity;

    private String batches;

    private String wmsConsignmentNo;

    private String carrierName;

    private String carrierType;

    private Date deliveryTime;

    /**
     * Day count kept beside planArriveTime; nothing here derives one from the other.
     */
    private Integer planArriveDays;

    private Date planArriveTime;
}
