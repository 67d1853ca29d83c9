/*
 * Holds one row of a list of optimal carrier calculation logs: the order, source warehouse,
 * destination, shipment size, and the carrier finally chosen with its fee parts and outcome
 * status. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and the
 * Swagger annotations document each field for the API schema.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "OptimalCarrierCalcListRespDto", description = "最优承运商计算日志列表响应")
@Data
public class OptimalCarrierCalcListRespDto implements Serializable {
    /**
     * A fixed version id keeps serialized instances compatible as long as the field set stays the
     * same.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("日志主键")
    private Long logId;

    @ApiModelProperty("追踪 ID")
    private String traceId;

    @ApiModelProperty("订单号")
    private String orderNo;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("物理仓编码")
    private String warehouseCode;

    @ApiModelProperty("物理仓名称")
    private String warehouseName;

    @ApiModelProperty("产品数（SKU 总数量）")
    private Integer totalQuantity;

    @ApiModelProperty("目的省")
    private String destProvince;

    @ApiModelProperty("目的市")
    private String destCity;

    @ApiModelProperty("目的区")
    private String destDistrict;

    @ApiModelProperty("重量（kg）")
    private BigDecimal weight;

    @ApiModelProperty("体积（m³）")
    private BigDecimal volume;

    @ApiModelProperty("是否需要回单：0=否, 1=是")
    private Integer needReturnReceipt;

    @ApiModelProperty("最终选择的承运商编码")
    private String selectedCarrierCode;

    @ApiModelProperty("最终选择的承运商名称")
    private String selectedCarrierName;

    @ApiModelProperty("最终选择的承运方式")
    private String selectedTransportType;

    /**
     * Fee fields use BigDecimal so amounts keep exact decimal values rather than binary floating
     * point rounding.
     */
    @ApiModelProperty("原始计费引擎费用（不含签回单费）")
    private BigDecimal selectedBaseFee;

    @ApiModelProperty("叠加的签回单费")
    private BigDecimal selectedReturnReceiptFee;

    @ApiModelProperty("保费（取候选结果中 selected=1 的 premium）")
    private BigDecimal selectedPremium;

    @ApiModelProperty("合计费用")
    private BigDecimal selectedTotalFee;

    @ApiModelProperty("费用类型：1=快递, 2=物流")
    private Integer costMode;

    /**
     * The integer codes here are boxed, so each may be null as well as one of the listed values.
     */
    @ApiModelProperty("计算状态：1=成功, 2=失败, 3=无可用承运商")
    private Integer calculationStatus;

    @ApiModelProperty("失败原因")
    private String failReason;

    @ApiModelProperty("计算耗时（毫秒）")
    private Long elapsedMs;
}
