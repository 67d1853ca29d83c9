package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 金额信息
 */
@ApiModel("金额信息")
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class SalesOrderPricingElement {
    /**
     * 条件类型  ZPN1 ：总成交额    ZDR1:折扣
     */
    @JSONField(name = "ConditionType")
    @JsonProperty("ConditionType")
    @ApiModelProperty(value = "条件类型，ZPN1：总成交额，ZDR1:折扣", example = "ZPN1")
    private String conditionType;
    /**
     * 行交易金额
     */
    @JSONField(name = "ConditionRateValue")
    @JsonProperty("ConditionRateValue")
    @ApiModelProperty(value = "行交易金额", example = "200")
    private String conditionRateValue;

    /**
     * 行交易数量
     */
    @JSONField(name = "ConditionQuantity")
    @JsonProperty("ConditionQuantity")
    @ApiModelProperty(value = "行交易数量", example = "5")
    private String conditionQuantity;
}
