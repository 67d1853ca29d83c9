/*
 * Serializable bean that carries three BigDecimal weight values, each tagged with a Swagger label
 * for API documentation, and exposes them only through plain getters and setters.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No equals or hashCode is overridden, so two instances holding the same weights are still unequal
 * and hash by identity; any field may be null and nothing is validated.
 */
public class VoteRangeInfoDto implements Serializable {


    @ApiModelProperty(value = "首重")
    private BigDecimal firstWeight;

    @ApiModelProperty(value = "续重1")
    private BigDecimal continuationWeightOne;

    @ApiModelProperty(value = "续重2")
    private BigDecimal continuationWeightTwo;

    public BigDecimal getFirstWeight() {
        return firstWeight;
    }

    public void setFirstWeight(BigDecimal firstWeight) {
        this.firstWeight = firstWeight;
    }

    public BigDecimal getContinuationWeightOne() {
        return continuationWeightOne;
    }

    public void setContinuationWeightOne(BigDecimal continuationWeightOne) {
        this.continuationWeightOne = continuationWeightOne;
    }

    public BigDecimal getContinuationWeightTwo() {
        return continuationWeightTwo;
    }

    public void setContinuationWeightTwo(BigDecimal continuationWeightTwo) {
        this.continuationWeightTwo = continuationWeightTwo;
    }
}
