/*
 * Exposes read-only queries on trade settlement flow records by handing each call unchanged to the
 * injected ITradeSettlementFlowService and wrapping whatever it returns in a RestResponse. The
 * class keeps no state apart from that service reference, needs no call order, and does no
 * filtering, paging or argument checks of its own.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ITradeSettlementFlowQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TradeSettlementFlowQueryApiImpl implements ITradeSettlementFlowQueryApi {

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    /**
     * 根据id获取详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<TradeSettlementFlowRespDto> queryById(Long id) {
        return new RestResponse<>(tradeSettlementFlowService.queryById(id));
    }

    /**
     * 分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<TradeSettlementFlowRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize reach the service exactly as given, so how a null or
        // out-of-range page value behaves is decided there.
        return new RestResponse<>(tradeSettlementFlowService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<TradeSettlementFlowRespDto>> queryList(TradeSettlementFlowReqDto reqDto) {
        return new RestResponse<>(tradeSettlementFlowService.queryList(reqDto));
    }

}
