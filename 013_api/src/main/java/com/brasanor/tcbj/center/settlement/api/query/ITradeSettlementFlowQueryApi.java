package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结算交易流水表 查询接口
 * </p>
 *
 */
@Api(tags = "结算交易流水表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ITradeSettlementFlowQueryApi", name="tcbj-center-settlement", path = "/v1/tradeSettlementFlow", url="${tcbj.center.settlement.api:}")
public interface ITradeSettlementFlowQueryApi {

    /**
     * 根据id查询结算交易流水表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询结算交易流水表", notes = "根据id查询结算交易流水表")
    RestResponse<TradeSettlementFlowRespDto> queryById(
            @PathVariable(value = "id") Long id);

    /**
     * 结算交易流水表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "结算交易流水表分页数据", notes = "根据filter查询条件查询结算交易流水表数据，filter=TradeSettlementFlowReqDto")
    RestResponse<PageInfo<TradeSettlementFlowRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询交易流水集合（流水编号与订单号必穿其一）
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryList")
    @ApiOperation(value = "查询交易流水集合（流水编号与订单号必穿其一）", notes = "查询交易流水集合（流水编号与订单号必穿其一）")
    RestResponse<List<TradeSettlementFlowRespDto>> queryList(@RequestBody TradeSettlementFlowReqDto reqDto);
}
