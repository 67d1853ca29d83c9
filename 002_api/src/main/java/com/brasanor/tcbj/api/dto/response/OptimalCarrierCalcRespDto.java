/*
 * Holds the result of choosing a carrier for one order: the outcome status and log keys, the
 * chosen carrier with its fee breakdown, the order's warehouse, destination and load, and the fee
 * details of every candidate. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, so the class has no logic of its own and the caller sets every value.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 最优承运商计算结果（出参）。
 */
@Data
@ApiModel(value = "OptimalCarrierCalcRespDto", description = "最优承运商计算结果")
public class OptimalCarrierCalcRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // ===== 计算状态与日志关联 =====

    @ApiModelProperty(value = "计算状态：1=成功,2=失败,3=无可用承运商")
    private Integer calculationStatus;

    /**
     * Meant for status 2 or 3, but nothing in the class ties this field to calculationStatus.
     */
    @ApiModelProperty("失败或无结果时的原因")
    private String failReason;

    @ApiModelProperty("追踪 ID（与 carrier_calculation_log.trace_id 一致）")
    private String traceId;

    @ApiModelProperty("日志主键（carrier_calculation_log.id）")
    private Long logId;

    // ===== 最终选中的承运商 =====

    @ApiModelProperty("最终选择的承运商编码（logistic_code）")
    private String selectedCarrierCode;

    @ApiModelProperty("最终选择的承运商名称（logistic_company）")
    private String selectedCarrierName;

    @ApiModelProperty("最终选择的承运方式（transport_type）")
    private String selectedTransportType;

    @ApiModelProperty("原始计费引擎费用（不含签回单费）")
    private BigDecimal selectedBaseFee;

    @ApiModelProperty("叠加的签回单费")
    private BigDecimal selectedReturnReceiptFee;

    /**
     * A stored value that nothing computes from the two fees above, so whoever fills it must keep
     * it equal to their sum, e.g. base 12.50 plus receipt 3.00 gives 15.50.
     */
    @ApiModelProperty("合计费用（base + returnReceipt）")
    private BigDecimal selectedTotalFee;

    /**
     * Uses the same 1/2 codes as CarrierFeeItemDto.costMode, so the selected value can be matched
     * against a candidate's.
     */
    @ApiModelProperty(value = "承运商类型：1=快递, 2=物流")
    private Integer costMode;

    @ApiModelProperty("计算耗时(ms)")
    private Long elapsedMs;

    // ===== 订单/物理仓信息 =====

    @ApiModelProperty("物理仓编码")
    private String warehouseCode;

    @ApiModelProperty("物理仓名称")
    private String warehouseName;

    @ApiModelProperty("目的省")
    private String destProvince;

    @ApiModelProperty("目的市")
    private String destCity;

    @ApiModelProperty("目的区")
    private String destDistrict;

    @ApiModelProperty("订单号")
    private String orderNo;

    @ApiModelProperty("重量（kg）")
    private BigDecimal weight;

    @ApiModelProperty("体积（m³）")
    private BigDecimal volume;

    @ApiModelProperty("产品数")
    private Integer totalQuantity;

    /**
     * The premium is kept apart, since selectedTotalFee is described as base plus return-receipt
     * fee only.
     */
    @ApiModelProperty("保费（选中项的 premium）")
    private BigDecimal selectedPremium;

    @ApiModelProperty("是否需要回单：0=否, 1=是")
    private Integer needReturnReceipt;

    // ===== 候选承运商计算明细 =====

    @ApiModelProperty("所有候选承运商的计算明细（用于日志回显）")
    private List<CarrierFeeItemDto> candidateResults;

    /**
     * 候选承运商计算明细。
     */
    @Data
    @ApiModel(value = "CarrierFeeItemDto", description = "候选承运商计算明细")
    public static class CarrierFeeItemDto implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty("承运商编码")
        private String carrierCode;

        @ApiModelProperty("承运商名称")
        private String carrierName;

        @ApiModelProperty("承运方式")
        private String transportType;

        @ApiModelProperty("费用类型：1=快递,2=物流")
        private Integer costMode;

        @ApiModelProperty("原始计费引擎费用")
        private BigDecimal baseFee;

        @ApiModelProperty("签回单费")
        private BigDecimal returnReceiptFee;

        @ApiModelProperty("保费（预估）")
        private BigDecimal premium;

        @ApiModelProperty("合计费用")
        private BigDecimal totalFee;

        /**
         * An Integer 0/1 flag rather than a boolean, so it can also be null when left unset.
         */
        @ApiModelProperty("是否本次被选中：0=否, 1=是")
        private Integer selected;

        /**
         * Describes only this candidate's failure, separate from the top-level failReason of the
         * whole calculation.
         */
        @ApiModelProperty("失败原因（若该承运商计算失败）")
        private String failReason;
    }
}
