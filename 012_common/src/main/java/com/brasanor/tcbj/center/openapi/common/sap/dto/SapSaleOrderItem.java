package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: sap销售订单返回结果项
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class SapSaleOrderItem {


    /**
     * 订单行号
     */
    @JSONField(name = "SalesOrderItem")
    @JsonProperty("SalesOrderItem")
    @ApiModelProperty(value = "订单行号", example = "10")
    private String sapOrderLine;

    /**
     * 订单id
     */
    @JSONField(name = "MaterialByCustomer")
    @JsonProperty("MaterialByCustomer")
    @ApiModelProperty(value = "订单id", example = "10")
    private String itemId;

}
