/*
 * Carries aggregate figures for a bill listing as one response object: record counts split into
 * normal and abnormal, box counts, fee totals, and volume, weight and express figures. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, and Swagger annotations
 * document each field. The class holds no logic, so each value is whatever the caller sets, and
 * any unset field stays null.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "ReInsuranceBillCountDto", description = "保费账单表Eo对象")
public class ReInsuranceBillCountDto {
    /**
     * Counts are held as BigDecimal rather than integers, so callers read them with BigDecimal
     * methods.
     */
    @ApiModelProperty(name = "total", value = "全部数量")
    private BigDecimal total;

    @ApiModelProperty(name = "unusualTotal", value = "异常数量")
    private BigDecimal unusualTotal;

    @ApiModelProperty(name = "normalTotal", value = "正常数量")
    private BigDecimal normalTotal;

    @ApiModelProperty(name = "bigBoxTotal", value = "大箱数量")
    private BigDecimal bigBoxTotal;

    @ApiModelProperty(name = "smallBoxTotal", value = "小箱数量")
    private BigDecimal smallBoxTotal;

    @ApiModelProperty(name = "boxTotal", value = "总个数")
    private BigDecimal boxTotal;

    @ApiModelProperty(name = "sortingTotal", value = "合计分拣费")
    private BigDecimal sortingTotal;

    @ApiModelProperty(name = "masterOrderDifferenceTotal", value = "总单差异")
    private BigDecimal masterOrderDifferenceTotal;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(name = "box", value = "箱数")
    private BigDecimal box;

    @ApiModelProperty(name = "logisticsCostTotal", value = "合计物流费")
    private BigDecimal logisticsCostTotal;

    @ApiModelProperty(name = "expressCostTotal", value = "快递运费合计")
    private BigDecimal expressCostTotal;

    @ApiModelProperty(name = "expressNoCount", value = "快递单数")
    private BigDecimal expressNoCount;
}
