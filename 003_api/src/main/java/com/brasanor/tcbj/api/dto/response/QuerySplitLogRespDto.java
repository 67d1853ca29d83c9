/*
 * Holds the result of a daily totals reconciliation query: two lists of split amounts from
 * different sources, side by side, plus a list of dealer split entries; Lombok supplies accessors,
 * a builder and both constructors.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ApiModel(value = "QuerySplitLogRespDto", description = "按日统计总额对账功能响应")
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class QuerySplitLogRespDto {

    @ApiModelProperty(name = "cupSplitAmountList", value = "1.1 银联和中信金额对账 - 银联金额")
    private List<QuerySplitLogAmountRespDto> cupSplitAmountList;

    /**
     * Shares the element type of the list above, so both sides read alike.
     */
    @ApiModelProperty(name = "citicSplitAmountList", value = "1.2 银联和中信金额对账 - 中信清分金额")
    private List<QuerySplitLogAmountRespDto> citicSplitAmountList;

    @ApiModelProperty(name = "dealerSplitList", value = "2 中信分账经销商列表")
    private List<QuerySplitLogDealerRespDto> dealerSplitList;

}
