/*
 * JPA entity for cs_delivery_notice_order, a delivery notice header holding its document,
 * relevance, pre-order and external numbers. It also records business type and status, the shop,
 * the sending and receiving warehouses, totals, remark, organization and business date.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_delivery_notice_order")
public class DeliveryNoticeOrderEo extends CubeBaseEo {

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "business_type")
    private String businessType;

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

    /**
     * totalQuantity is a BigDecimal, but totalSku below is a String here, while
     * DeliveryResultOrderEo maps total_sku as BigDecimal; arithmetic on it needs parsing first.
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "remark")
    private String remark;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * The receiving warehouse has only a code and name, no id, unlike the sending warehouse above.
     */
    @Column(name = "receive_warehouse_name")
    private String receiveWarehouseName;

    @Column(name = "receive_warehouse_code")
    private String receiveWarehouseCode;

    /**
     * bizDate is a String here, unlike the Date of the same name on DeliveryResultOrderEo, so its
     * format is whatever writers store.
     */
    @Column(name = "biz_date")
    private String bizDate;

    @Column(name = "total_sku")
    private String totalSku;
}
