/*
 * JPA entity for cs_delivery_result_order, the result record of a delivery. It holds document and
 * WMS numbers, references to the notice and related orders, the shop, and both warehouses. It also
 * carries totals, shipping details, organization and several remarks. Each side of the movement is
 * described three ways: a warehouse id, code, name and classify; a logic warehouse code and name;
 * and a physics warehouse code and name.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_delivery_result_order")
public class DeliveryResultOrderEo extends CubeBaseEo {

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "wms_no")
    private String wmsNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    @Column(name = "business_type")
    private String businessType;

    /**
     * Stored beside relevanceNo; this class places no limit on which table names appear.
     */
    @Column(name = "relevance_table_name")
    private String relevanceTableName;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "receive_warehouse_id")
    private Long receiveWarehouseId;

    @Column(name = "receive_warehouse_code")
    private String receiveWarehouseCode;

    @Column(name = "receive_warehouse_name")
    private String receiveWarehouseName;

    @Column(name = "receive_warehouse_classify")
    private String receiveWarehouseClassify;

    /**
     * The logic and physics warehouse pairs are separate columns from warehouseCode and
     * receiveWarehouseCode, and this class copies nothing between them.
     */
    @Column(name = "delivery_logic_warehouse_code")
    private String deliveryLogicWarehouseCode;

    @Column(name = "delivery_logic_warehouse_name")
    private String deliveryLogicWarehouseName;

    @Column(name = "receive_logic_warehouse_code")
    private String receiveLogicWarehouseCode;

    @Column(name = "receive_logic_warehouse_name")
    private String receiveLogicWarehouseName;

    @Column(name = "delivery_physics_warehouse_code")
    private String deliveryPhysicsWarehouseCode;

    @Column(name = "delivery_physics_warehouse_name")
    private String deliveryPhysicsWarehouseName;

    @Column(name = "receive_physics_warehouse_code")
    private String receivePhysicsWarehouseCode;

    @Column(name = "receive_physics_warehouse_name")
    private String receivePhysicsWarehouseName;

    /**
     * Every total here is a BigDecimal, including totalSku and totalCartons, so compare them with
     * compareTo, since equals also compares scale.
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "total_sku")
    private BigDecimal totalSku;

    @Column(name = "total_cartons")
    private BigDecimal totalCartons;

    @Column(name = "merge_quantity")
    private BigDecimal mergeQuantity;

    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "shipping_type")
    private String shippingType;

    @Column(name = "shipping_code")
    private String shippingCode;

    @Column(name = "remark")
    private String remark;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "version")
    private Integer version;

    /**
     * A java.util.Date here, unlike the String bizDate on DeliveryNoticeOrderEo, so Spring
     * BeanUtils.copyProperties between the two skips it.
     */
    @Column(name = "biz_date")
    private Date bizDate;

    /**
     * noticeNo is stored alongside relevanceNo and preOrderNo, and the class does not keep them
     * consistent.
     */
    @Column(name = "notice_no")
    private String noticeNo;

    /**
     * deliveryRemark, remarkNo and sellerRemark are independent text columns besides remark
     * itself.
     */
    @Column(name = "delivery_remark")
    private String deliveryRemark;

    @Column(name = "remark_no")
    private String remarkNo;

    @Column(name = "seller_remark")
    private String sellerRemark;
}
