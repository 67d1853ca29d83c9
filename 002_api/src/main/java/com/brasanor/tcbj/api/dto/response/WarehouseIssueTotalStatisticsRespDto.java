/*
 * Warehouse shipping totals in one response, split into orders not yet shipped and shipped, each
 * as a ticket count and a volume. Counts are Long and volumes BigDecimal, so fractional volumes
 * keep exact decimal precision. Every field is a wrapper type and may be null when a total was not
 * filled in.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class WarehouseIssueTotalStatisticsRespDto implements Serializable {

    @ApiModelProperty(name = "notIssuedNum", value = " 未发货订单票数")
    private Long notIssuedNum;

    @ApiModelProperty(name = "notIssuedVolume", value = "未发货订单体积")
    private BigDecimal notIssuedVolume;


    @ApiModelProperty(name = "issuedNumber", value = "已发货订单票数")
    private Long issuedNumber;

    @ApiModelProperty(name = "issuedVolume", value = "已发货订单体积")
    private BigDecimal issuedVolume;


    /**
     * The tr-prefixed fields repeat the four totals above, but per their annotations they cover
     * transfer orders only.
     */
    @ApiModelProperty(name = "trNotIssuedNum", value = "调拨单 未发货订单票数")
    private Long trNotIssuedNum;

    @ApiModelProperty(name = "trNotIssuedVolume", value = "调拨单未发货订单体积")
    private BigDecimal trNotIssuedVolume;


    @ApiModelProperty(name = "trIssuedNumber", value = "调拨单已发货订单票数")
    private Long trIssuedNumber;

    @ApiModelProperty(name = "trIssuedVolume", value = "调拨单已发货订单体积")
    private BigDecimal trIssuedVolume;
}
