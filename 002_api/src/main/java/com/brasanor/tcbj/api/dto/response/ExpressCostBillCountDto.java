/*
 * Holds two BigDecimal grand totals for express bills, with accessors generated by Lombok and no
 * base class.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 快递账单统计数据
 */
@Data
@ApiModel(value = "ExpressCostBillCountDto", description = "快递账单统计数据")
public class ExpressCostBillCountDto {

    /**
     * Null until set, since no default value is assigned.
     */
    @ApiModelProperty(name = "totalMonthInvoiceSum", value = "月发票数合计")
    private BigDecimal totalMonthInvoiceSum;

    @ApiModelProperty(name = "totalFreightSum", value = "快递运费合计")
    private BigDecimal totalFreightSum;

}
