/*
 * Maps each row of cs_out_notice_order to a mutable Lombok bean. Every mapped column here is a
 * String, so the status, type and warehouse fields get no enum or numeric checks at this layer.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_out_notice_order")
public class OutNoticeOrderEo extends CubeBaseEo {

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "business_type")
    private String businessType;

    /**
     * Held as plain text, so any status value can be stored; nothing in this class restricts it to
     * a fixed set.
     */
    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "delivery_warehouse_code")
    private String deliveryWarehouseCode;

    @Column(name = "delivery_warehouse_name")
    private String deliveryWarehouseName;

    @Column(name = "receive_warehouse_code")
    private String receiveWarehouseCode;

    @Column(name = "receive_warehouse_name")
    private String receiveWarehouseName;

    @Column(name = "remark")
    private String remark;
}
