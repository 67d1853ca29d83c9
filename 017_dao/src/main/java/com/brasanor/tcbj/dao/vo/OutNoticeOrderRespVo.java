package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: 出库通知单分页展示数据
 */
@Data
public class OutNoticeOrderRespVo {
    /**
     * id
     */
    private Long id;

    /**
     * 出库通知单号
     */
    private String documentNo;

    /**
     * 关联单号
     */
    private String relevanceNo;

    /**
     * 前置单号
     */
    private String preOrderNo;

    /**
     * 外部订单号
     */
    private String externalOrderNo;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 单据状态
     */
    private String orderStatus;

    /**
     * 发货仓库编码
     */
    private String deliveryWarehouseCode;

    /**
     * 发货仓库名称
     */
    private String deliveryWarehouseName;

    /**
     * 收货仓库编码
     */
    private String receiveWarehouseCode;

    /**
     * 收货仓库名称
     */
    private String receiveWarehouseName;

    /**
     * 计划出库数量汇总
     */
    private BigDecimal totalQuantity;

    /**
     * 创建时间
     */
    private Date createTime;
}
