/*
 * Bundles one page of settlement account flow rows with income and expense totals, so both travel
 * in a single response.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "SettlementAccountFlowPageRespDto", description = "账户流水分页数据Dto")
public class SettlementAccountFlowPageRespDto {

    /**
     * PageHelper's PageInfo wraps the row list together with paging metadata such as page number
     * and total count.
     */
    @ApiModelProperty(name = "pageInfo", value = "流水分页数据")
    private PageInfo<SettlementAccountFlowRespDto> pageInfo;

    @ApiModelProperty(name = "incomeAmount", value = "总支入")
    private BigDecimal incomeAmount;

    @ApiModelProperty(name = "expendAmount", value = "总支出")
    private BigDecimal expendAmount;
}
