/*
 * Response DTO for the daily total-amount reconciliation, holding three amount lists for the two
 * channels (per-channel and merged) plus the dealer split list. Lombok generates the accessors,
 * the builder and both constructors.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.response;

import com.brasanor.tcbj.api.dto.response.QuerySplitLogDealerRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.QuerySplitLogAmountRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "QuerySplitLogRespDto", description = "按日统计总额对账功能响应")
public class QuerySplitLogRespDto {

    /**
     * 1.1 银联和中信金额对账
     */
    @ApiModelProperty(name = "cupSplitAmountList", value = "1.1 银联和中信金额对账 - 银联金额")
    private List<QuerySplitLogAmountRespDto> cupSplitAmountList;
    /**
     * The element type is the api package's QuerySplitLogAmountRespDto. It is written fully
     * qualified because the imported simple name already refers to the center package's class of
     * the same name.
     */
    @ApiModelProperty(name = "dealerSplitList", value = "1.2 银联和中信金额对账 - 中信清分金额")
    private List<com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto> citicSplitAmountList;
    @ApiModelProperty(name = "amountMergeRespDto", value = "1.3 银联和中信金额对账 - 合并金额")
    private List<QuerySplitLogAmountMergeRespDto> amountMergeRespDto;


    /**
     * 2 中信分账经销商列表
     */
    @ApiModelProperty(name = "dealerSplitList", value = "2 中信分账经销商列表")
    private List<QuerySplitLogDealerRespDto> dealerSplitList;
}
