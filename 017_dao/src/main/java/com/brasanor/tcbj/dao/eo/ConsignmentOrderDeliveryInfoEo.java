/*
 * JPA entity for cs_consignment_order_delivery_info recording how a consignment was carried: the
 * carrier, vehicle and driver, and the delivery, planned and actual arrival times. It repeats the
 * consignment and order-number columns used by ConsignmentOrderEo and ConsignmentOrderAddressEo,
 * and adds a secondary consignment number.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_consignment_order_delivery_info")
public class ConsignmentOrderDeliveryInfoEo extends CubeBaseEo {

    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;

    @Column(name = "out_result_no")
    private String outResultNo;

    @Column(name = "out_notice_no")
    private String outNoticeNo;

    @Column(name = "business_no")
    private String businessNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "merge_order_no")
    private String mergeOrderNo;

    @Column(name = "carrier_code")
    private String carrierCode;

    @Column(name = "carrier_name")
    private String carrierName;

    @Column(name = "carrier_type")
    private String carrierType;

    @Column(name = "carrier_no")
    private String carrierNo;

    @Column(name = "car_license_no")
    private String carLicenseNo;

    @Column(name = "driver_name")
    private String driverName;

    @Column(name = "driver_phone")
    private String driverPhone;

    @Column(name = "delivery_time")
    private Date deliveryTime;

    /**
     * planArriveDays and planArriveTime are separate columns; this class derives neither from the
     * other or from deliveryTime.
     */
    @Column(name = "plan_arrive_days")
    private Integer planArriveDays;

    @Column(name = "plan_arrive_time")
    private Date planArriveTime;

    /**
     * java.util.Date is mutable and the Lombok getter returns the stored object itself, so
     * changing the returned Date changes this entity.
     */
    @Column(name = "actual_arrive_time")
    private Date actualArriveTime;

    @Column(name = "secondary_consignment_no")
    private String secondaryConsignmentNo;
}
