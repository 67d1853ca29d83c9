/*
 * A serializable set of BigDecimal weight parameters: a first weight, two weight thresholds, one
 * continuation weight tied to weight two, and two more for weights at or above weight two.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok's equals and hashCode compare all six fields, because the class extends only Object.
 */
@Data
public class SfTkPackageCostChargeMode implements Serializable {
    /**
     * 首重
     */
    @ApiModelProperty(value = "首重")
    private BigDecimal firstWeight;

    /**
     * 重量1
     */
    @ApiModelProperty(value = "重量1")
    private BigDecimal weightOne;

    /**
     * 重量2
     */
    @ApiModelProperty(value = "重量2")
    private BigDecimal weightTwo;

    /**
     * 重量2续重
     */
    @ApiModelProperty(value = "重量2续重")
    private BigDecimal weightTwoContinuationWeight;


    /**
     * 大于等于重量2续重1
     */
    @ApiModelProperty(value = "大于等于重量2续重1")
    private BigDecimal geWeightTwoContinuationWeightOne;

    /**
     * 大于等于重量2续重2
     */
    @ApiModelProperty(value = "大于等于重量2续重2")
    private BigDecimal geWeightTwoContinuationWeightTwo;
}
