package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 承运商成本计算日志表实体
 */
@Table(name = "carrier_calculation_log")
@Data
@EqualsAndHashCode(callSuper = false)
public class CarrierCalculationLogEo extends CubeBaseEo {

    // === 计算上下文 ===
    /** 链路追踪 ID */
    @Column(name = "trace_id")
    private String traceId;
    /** 订单号 */
    @Column(name = "order_no")
    private String orderNo;
    /** 仓库 code */
    @Column(name = "warehouse_code")
    private String warehouseCode;
    /** 仓库 name */
    @Column(name = "warehouse_name")
    private String warehouseName;
    /** 总数量 */
    @Column(name = "total_quantity")
    private Integer totalQuantity;
    /** 目的地省 */
    @Column(name = "dest_province")
    private String destProvince;
    /** 目的地市 */
    @Column(name = "dest_city")
    private String destCity;
    /** 目的地区/县 */
    @Column(name = "dest_district")
    private String destDistrict;
    /** 重量 */
    @Column(name = "weight")
    private BigDecimal weight;
    /** 体积 */
    @Column(name = "volume")
    private BigDecimal volume;
    /** 是否需回执 */
    @Column(name = "need_return_receipt")
    private Integer needReturnReceipt;

    // === 候选与结果 ===
    /** 候选承运商列表 */
    @Column(name = "candidate_carriers")
    private String candidateCarriers;
    /** 计算结果 */
    @Column(name = "calculation_results")
    private String calculationResults;

    // === 选中承运商 ===
    /** 选中承运商 code */
    @Column(name = "selected_carrier_code")
    private String selectedCarrierCode;
    /** 选中承运商名称 */
    @Column(name = "selected_carrier_name")
    private String selectedCarrierName;
    /** 规则版本号 */
    @Column(name = "rule_version")
    private String ruleVersion;
    /** 选中运输类型 */
    @Column(name = "selected_transport_type")
    private String selectedTransportType;
    /** 选中基础费 */
    @Column(name = "selected_base_fee")
    private BigDecimal selectedBaseFee;
    /** 选中回执费 */
    @Column(name = "selected_return_receipt_fee")
    private BigDecimal selectedReturnReceiptFee;
    /** 选中总成本 */
    @Column(name = "selected_total_fee")
    private BigDecimal selectedTotalFee;

    // === 计算状态 ===
    /** 成本模式 */
    @Column(name = "cost_mode")
    private Integer costMode;
    /** 计算状态 */
    @Column(name = "calculation_status")
    private Integer calculationStatus;
    /** 失败原因 */
    @Column(name = "fail_reason")
    private String failReason;
    /** 计算耗时毫秒 */
    @Column(name = "elapsed_ms")
    private Long elapsedMs;
    /** 扩展字段 */
    @Column(name = "extension")
    private String extension;
}
