/*
 * JPA entity for cs_consignment_order, the consignment header: its own and WMS numbers, carrier,
 * Integer type and status, the order numbers it relates to, and the physics warehouse. Links to
 * origin, transfer and parent consignments are held as pairs of internal and WMS numbers. Related
 * consignments are therefore referenced by number, not by object, and nothing here loads them.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_consignment_order")
public class ConsignmentOrderEo extends CubeBaseEo {

    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;

    @Column(name = "carrier_name")
    private String carrierName;

    @Column(name = "carrier_type")
    private String carrierType;

    @Column(name = "consignment_no")
    private String consignmentNo;

    /**
     * consignmentType and orderStatus are Integers, unlike the String statuses on several other
     * entities here, so comparisons must use numeric values.
     */
    @Column(name = "consignment_type")
    private Integer consignmentType;

    /**
     * Each link (origin, transfer, parent) stores both numbers, so setting a link means setting
     * both fields.
     */
    @Column(name = "origin_consignment_no")
    private String originConsignmentNo;

    @Column(name = "origin_wms_consignment_no")
    private String originWmsConsignmentNo;

    @Column(name = "secondary_consignment_no")
    private String secondaryConsignmentNo;

    @Column(name = "out_result_no")
    private String outResultNo;

    @Column(name = "out_notice_no")
    private String outNoticeNo;

    @Column(name = "business_no")
    private String businessNo;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "merge_order_no")
    private String mergeOrderNo;

    @Column(name = "order_status")
    private Integer orderStatus;

    @Column(name = "transfer_consignment_no")
    private String transferConsignmentNo;

    @Column(name = "transfer_wms_consignment_no")
    private String transferWmsConsignmentNo;

    @Column(name = "parent_consignment_no")
    private String parentConsignmentNo;

    @Column(name = "parent_wms_consignment_no")
    private String parentWmsConsignmentNo;

    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    @Column(name = "platform_order_no")
    private String platformOrderNo;
}
