package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Inspection 预占响应参数实体类
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class InspectionPreemptRespDto implements Serializable {
    /**
     * 记录ID
     */
    private String id;

    /**
     * 源单号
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
     * 批次号
     */
    private String batch;

    /**
     * 占用数量
     */
    private BigDecimal preemptNum;

    /**
     * 来源单据类型
     */
    private String sourceType;

    /**
     * 来源名称
     */
    private String sourceTypeName;

    /**
     * 占用逻辑仓
     */
    private String outLogicWarehouseCode;

    /**
     * 逻辑仓名称
     */
    private String outLogicWarehouseName;

    /**
     * 目标逻辑仓编码
     */
    private String inLogicWarehouseCode;

    /**
     * 目标逻辑仓名称
     */
    private String inLogicWarehouseName;

    /**
     * 单据状态
     */
    private String orderStatus;

    /**
     * 单据状态名称
     */
    private String orderStatusName;

    /**
     * 未下发数量
     */
    private BigDecimal notReleaseNum;
}
