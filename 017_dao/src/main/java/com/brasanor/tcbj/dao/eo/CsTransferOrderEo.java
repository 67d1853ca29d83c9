package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 调拨单表
 * </p>
 */
@Data
@Table(name = "cs_transfer_order")
public class CsTransferOrderEo extends CubeBaseEo {

    /**
     * 调拨单号
     */
    @Column(name = "transfer_order_no")
    private String transferOrderNo;

    /**
     * 前置单号
     */
    @Column(name = "pre_order_no")
    private String preOrderNo;

    /**
     * 外部采购单
     */
    @Column(name = "external_purchase_order_no")
    private String externalPurchaseOrderNo;

    /**
     * 外部销售单
     */
    @Column(name = "external_sale_order_no")
    private String externalSaleOrderNo;
    /**
     * 订单来源
     */
    @Column(name = "order_src")
    private String orderSrc;

    /**
     * 订单状态
     */
    @Column(name = "order_status")
    private String orderStatus;

    /**
     * 调出逻辑仓编码
     */
    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    /**
     * 调出逻辑仓名称
     */
    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    /**
     * 调入逻辑仓编码
     */
    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    /**
     * 调入逻辑仓名称
     */
    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    /**
     * 调出物理仓编号
     */
    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    /**
     * 调出物理仓名称
     */
    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    /**
     * 调入物理仓编号
     */
    @Column(name = "in_physics_warehouse_code")
    private String inPhysicsWarehouseCode;

    /**
     * 调入物理仓名称
     */
    @Column(name = "in_physics_warehouse_name")
    private String inPhysicsWarehouseName;

    /**
     * 调出组织
     */
    @Column(name = "out_organization")
    private String outOrganization;

    /**
     * 调出组织Id
     */
    @Column(name = "out_organization_id")
    private Long outOrganizationId;

    /**
     * 调入组织
     */
    @Column(name = "in_organization")
    private String inOrganization;

    /**
     * 调入组织Id
     */
    @Column(name = "in_organization_id")
    private Long inOrganizationId;

    /**
     * 总数量
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 调拨单类型
     */
    @Column(name = "type")
    private String type;

    /**
     * 子类型
     */
    @Column(name = "sub_type")
    private String subType;

    /**
     * 销售单号
     */
    @Column(name = "sale_order_no")
    private String saleOrderNo;

    /**
     * 来源系统
     */
    @Column(name = "source_system")
    private String sourceSystem;

    /**
     * 计划出库时间
     */
    @Column(name = "plan_out_time")
    private Date planOutTime;

    /**
     * 计划入库时间
     */
    @Column(name = "plan_in_time")
    private Date planInTime;

    /**
     * 第二调拨单号
     */
    @Column(name = "second_transfer_order_no")
    private String secondTransferOrderNo;

    /**
     * CSP 推送状态
     */
    @Column(name = "csp_push_status")
    private String cspPushStatus;
}
