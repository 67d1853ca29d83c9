/*
 * Lombok data holder for table cs_other_storage_order, extending CubeBaseEo with @Table like the
 * entities above. The data-layer test scans com.brasanor.tcbj.dao.eo including subpackages, so it
 * checks this table even though the class sits in es. The fields cover order numbers and status,
 * customer and consignee with address, organization, warehouse, delivery physical warehouse and
 * shipping details.
 */
package com.brasanor.tcbj.dao.eo.es;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_other_storage_order")
public class CsOtherStorageOrderEo extends CubeBaseEo {

    /**
     * The address is held as separate Strings for province, city, area and free text; nothing here
     * joins or checks them.
     */
    @Column(name = "address")
    private String address;

    @Column(name = "area_name")
    private String areaName;

    @Column(name = "city_name")
    private String cityName;

    @Column(name = "consignee")
    private String consignee;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "message")
    private String message;

    @Column(name = "phone")
    private String phone;

    @Column(name = "province_name")
    private String provinceName;

    @Column(name = "remark")
    private String remark;

    @Column(name = "business_type_name")
    private String businessTypeName;

    @Column(name = "storage_order_no")
    private String storageOrderNo;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "type")
    private String type;

    @Column(name = "business_type")
    private String businessType;

    /**
     * organization is a String column and organizationId a Long one; setting either leaves the
     * other unchanged.
     */
    @Column(name = "organization")
    private String organization;

    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * warehouseId, warehouseCode and warehouseName are three independent columns, none looked up
     * from another.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "delivery_physics_warehouse_code")
    private String deliveryPhysicsWarehouseCode;

    @Column(name = "delivery_physics_warehouse_name")
    private String deliveryPhysicsWarehouseName;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "order_src")
    private String orderSrc;

    /**
     * shippingCompany, shippingCode and shippingType are free text; no allowed values are enforced
     * here.
     */
    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "shipping_code")
    private String shippingCode;

    @Column(name = "shipping_type")
    private String shippingType;

    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "merge_order_no")
    private String mergeOrderNo;

    @Column(name = "cost_center_name")
    private String costCenterName;

    @Column(name = "cost_org_name")
    private String costOrgName;
}
