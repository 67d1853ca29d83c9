package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @Description: sap销售订单返回结果
 */
@ApiModel("sap销售订单返回结果")
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class SapSaleOrderRespDto {


    /**
     * 订单单号
     */
    @JSONField(name = "SalesOrder")
    @JsonProperty("SalesOrder")
    @ApiModelProperty(value = "sap单号", example = "1000300020")
    private String sapSalesOrderNo;

    /**
     * 订单项
     */
    @JSONField(name = "Items")
    @JsonProperty("Items")
    @ApiModelProperty("订单项")
    private List<SapSaleOrderItem> items;

}
