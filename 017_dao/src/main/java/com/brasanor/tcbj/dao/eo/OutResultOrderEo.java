/*
 * Maps each row of cs_out_result_order to a Lombok bean with getters, setters, equality and
 * toString generated from the fields declared here. It groups order identifiers, logical and
 * physical warehouse code/name pairs, shipping details and quantity totals. Dates use
 * java.util.Date and all quantities use BigDecimal, so totals keep an exact decimal scale. Every
 * field is a boxed or reference type and may be null.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_out_result_order")
public class OutResultOrderEo extends CubeBaseEo {

    /**
     * A mutable java.util.Date, and the Lombok getter returns the same instance, so changing the
     * returned object changes this entity.
     */
    @Column(name = "biz_date")
    private Date bizDate;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "customer_str")
    private String customerStr;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    @Column(name = "in_out_time")
    private Date inOutTime;

    /**
     * An exact decimal like the totals below; summing through double would lose precision, so
     * arithmetic goes through BigDecimal methods.
     */
    @Column(name = "merge_quantity")
    private BigDecimal mergeQuantity;

    @Column(name = "ocs_consignment_no")
    private String ocsConsignmentNo;

    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @Column(name = "out_notice_code")
    private String outNoticeCode;

    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "shipping_code")
    private String shippingCode;

    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    /**
     * Stored as one text column; this class does not parse any structure inside it.
     */
    @Column(name = "shipping_json")
    private String shippingJson;

    @Column(name = "shipping_type")
    private String shippingType;

    /**
     * Cartons are kept as BigDecimal rather than an integer type, so fractional values can be
     * stored.
     */
    @Column(name = "total_cartons")
    private BigDecimal totalCartons;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "total_volume")
    private BigDecimal totalVolume;

    @Column(name = "total_weight")
    private BigDecimal totalWeight;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    /**
     * Names a table as plain text; nothing here ties it to relevanceNo or checks it against real
     * tables.
     */
    @Column(name = "relevance_table_name")
    private String relevanceTableName;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "over_charge_time")
    private Date overChargeTime;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "order_no")
    private String orderNo;
}
