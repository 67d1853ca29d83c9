/*
 * Holds six inventory quantities as BigDecimal values for a response, and Lombok @Data generates
 * getters, setters, equals, hashCode and toString from them.
 */
package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

import lombok.Data;

/**
 * <p>
 * description: 响应实体类
 * </p>
 */
@ApiModel(value = "LogicalInventoryCountPageVO", description = "响应实体类")
@Data
public class LogicalInventoryCountPageVO {

    @Valid
    @ApiModelProperty(name = "actualInventory", value = "实际库存")
    @JsonProperty("actualInventory")
    private BigDecimal actualInventory;

    @Valid
    @ApiModelProperty(name = "preoccupyInventory", value = "预占库存")
    @JsonProperty("preoccupyInventory")
    private BigDecimal preoccupyInventory;

    @Valid
    @ApiModelProperty(name = "availableInventory", value = "可用库存")
    @JsonProperty("availableInventory")
    private BigDecimal availableInventory;

    @Valid
    @ApiModelProperty(name = "moveInventory", value = "在途库存")
    @JsonProperty("moveInventory")
    private BigDecimal moveInventory;

    @Valid
    @ApiModelProperty(name = "receivedInventory", value = "待收库存")
    @JsonProperty("receivedInventory")
    private BigDecimal receivedInventory;

    /**
     * The total is a separate field, not computed here from the other quantities, so it holds
     * whatever the producer assigns.
     */
    @Valid
    @ApiModelProperty(name = "countInventory", value = "合计总数")
    @JsonProperty("countInventory")
    private BigDecimal countInventory;
}
