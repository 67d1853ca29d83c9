/*
 * Request payload for working out an optimal carrier for one order. It carries the order number,
 * the source warehouse, the destination address, load totals, the return-receipt flag, optional
 * SKU lines and a trace ID. Lombok @Data generates the accessors, equals, hashCode and toString,
 * and Serializable lets instances cross serialization boundaries.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "OptimalCarrierCalcReqDto", description = "最优承运商计算请求")
public class OptimalCarrierCalcReqDto implements Serializable {

    /**
     * The value is fixed at 1L, so changing it breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订单号（经销订单号，通常 DD 开头）")
    private String orderNo;

    @ApiModelProperty("物理仓编码")
    private String warehouseCode;

    @ApiModelProperty("物理仓名称")
    private String warehouseName;

    @ApiModelProperty("收货省")
    private String destProvince;

    @ApiModelProperty("收货市")
    private String destCity;

    @ApiModelProperty("收货区")
    private String destDistrict;

    @ApiModelProperty("收货详细地址")
    private String destAddress;

    @ApiModelProperty("总重量(kg)")
    private BigDecimal totalWeight;

    @ApiModelProperty("总体积(m³)")
    private BigDecimal totalVolume;

    @ApiModelProperty("总箱数/件数")
    private Integer totalQuantity;

    @ApiModelProperty("出库时间")
    private Date outboundTime;

    /**
     * A 0/1 integer flag rather than a boolean; nothing in this class rejects null or any other
     * value.
     */
    @ApiModelProperty("是否需要签回单：0=否, 1=是")
    private Integer needReturnReceipt;

    /**
     * May be null or empty. Each SKU's weight, volume and declared value are per single unit, so a
     * line with quantity 3 and weight 2 kg stands for 6 kg; no check ties these lines to
     * totalWeight or totalVolume.
     */
    @ApiModelProperty("订单 SKU 明细（可选，某些计费模板需要）")
    private List<OptimalCarrierSkuDto> skuList;

    @ApiModelProperty("调用追踪 ID（openapi-platform 可自行传入以便跨中心串联日志）")
    private String traceId;

    @Data
    @ApiModel(value = "OptimalCarrierSkuDto", description = "订单 SKU 明细")
    public static class OptimalCarrierSkuDto implements Serializable {
        private static final long serialVersionUID = 1L;

        @ApiModelProperty("SKU 编码")
        private String skuCode;

        @ApiModelProperty("数量")
        private Integer quantity;

        @ApiModelProperty("单件毛重(kg)")
        private BigDecimal weight;

        @ApiModelProperty("单件体积(m³)")
        private BigDecimal volume;

        @ApiModelProperty("单件申报价值")
        private BigDecimal declaredValue;
    }
}
