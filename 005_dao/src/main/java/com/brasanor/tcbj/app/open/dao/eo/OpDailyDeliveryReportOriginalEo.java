/*
 * Persistence entity mapping one row of op_daily_delivery_report_original, a raw daily shipment
 * record with order, customer, destination, carrier, packing and warehouse columns. Lombok
 * generates the accessors. Because callSuper is false, equals and hashCode compare only the fields
 * declared here, so two rows that differ only in inherited BaseEo fields compare equal.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 每日发货单报表原始数据
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "op_daily_delivery_report_original")
public class OpDailyDeliveryReportOriginalEo extends BaseEo {

    @Column(name = "order_id")
    private String orderId;

    @Column(name = "order_number")
    private String orderNumber;

    @Column(name = "city")
    private String city;

    @Column(name = "bill_source")
    private String billSource;

    @Column(name = "county")
    private String county;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "remark")
    private String remark;

    /**
     * Like boxQty, skuNum and quantityBu, this count is a boxed Integer, so an empty column loads
     * as null rather than zero and code that sums counts must guard against that.
     */
    @Column(name = "mixed_box_qty")
    private Integer mixedBoxQty;

    @Column(name = "license_plate_number")
    private String licensePlateNumber;

    @Column(name = "extend_str1")
    private String extendStr1;

    @Column(name = "province")
    private String province;

    @Column(name = "carrier_name")
    private String carrierName;

    @Column(name = "shipment_number")
    private String shipmentNumber;

    @Column(name = "address")
    private String address;

    @Column(name = "carrier_service_name")
    private String carrierServiceName;

    @Column(name = "box_qty")
    private Integer boxQty;

    @Column(name = "contact_name")
    private String contactName;

    @Column(name = "closing_order_code")
    private String closingOrderCode;

    /**
     * Weight and volume are BigDecimal, so decimal measures keep the exact scale they were stored
     * with.
     */
    @Column(name = "weight")
    private BigDecimal weight;

    /**
     * Item details are kept in one text column rather than in child rows; any structure inside
     * that text is left to the code that reads it.
     */
    @Column(name = "item_details")
    private String itemDetails;

    @Column(name = "telephone")
    private String telephone;

    @Column(name = "inventory_org_code")
    private String inventoryOrgCode;

    /**
     * shipDate and orderDate are the only java.util.Date columns; every other column is text, an
     * Integer count or a BigDecimal measure.
     */
    @Column(name = "ship_date")
    private Date shipDate;

    @Column(name = "customer_name")
    private String customerName;

    /**
     * beOnline is held as a String rather than a Boolean, so it carries whatever text the source
     * wrote.
     */
    @Column(name = "be_online")
    private String beOnline;

    @Column(name = "inventory_org_name")
    private String inventoryOrgName;

    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "tracking_no")
    private String trackingNo;

    @Column(name = "carrier_code")
    private String carrierCode;

    @Column(name = "pcp_number")
    private String pcpNumber;

    @Column(name = "eas_number")
    private String easNumber;

    @Column(name = "order_date")
    private Date orderDate;

    @Column(name = "sku_num")
    private Integer skuNum;

    @Column(name = "quantity_bu")
    private Integer quantityBu;

    @Column(name = "status")
    private String status;

    @Column(name = "return_order_code")
    private String returnOrderCode;
}
