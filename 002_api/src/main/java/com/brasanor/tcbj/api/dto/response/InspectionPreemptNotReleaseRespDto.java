/*
 * Response data for one preemption detail row that has not been released: source order number, SKU
 * and batch, preempted and unreleased quantities, outbound and inbound logical warehouses, and
 * order type and status. Types, warehouses and status each come as a code plus a display name.
 */
package com.brasanor.tcbj.api.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class InspectionPreemptNotReleaseRespDto implements Serializable {
    /**
     * 抢占释放明细ID
     */
    private String id;
    /**
     * 单号
     */
    private String sourceNo;
    /**
     * 商品编码
     */
    private String skuCode;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 批次属性
     */
    private String batch;
    /**
     * 抢占数量
     */
    private BigDecimal preemptNum;
    /**
     * 订单类型
     */
    private String sourceType;
    /**
     * 订单类型名称
     */
    private String sourceTypeName;
    /**
     * 出库逻辑仓编码
     */
    private String outLogicWarehouseCode;
    /**
     * 出库逻辑仓名称
     */
    private String outLogicWarehouseName;
    /**
     * 入库逻辑仓编码
     */
    private String inLogicWarehouseCode;
    /**
     * 入库逻辑仓名称
     */
    private String inLogicWarehouseName;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 订单状态名称
     */
    private String orderStatusName;
    /**
     * 未释放数量
     */
    private BigDecimal notReleaseNum;
}
