/*
 * Serves settlement account flow queries: lookups by id and by filtered page, a page of flows
 * selected by an account request, and a single flow detail. Each call is forwarded to the account
 * flow service and its result is wrapped in a new RestResponse, with no checks here.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountFlowQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountFlowService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SettlementAccountFlowQueryApiImpl implements ISettlementAccountFlowQueryApi {

    @Resource
    private ISettlementAccountFlowService settlementAccountFlowService;

    @Override
    public RestResponse<SettlementAccountFlowRespDto> queryById(Long id) {
        return new RestResponse<>(settlementAccountFlowService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SettlementAccountFlowRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(settlementAccountFlowService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<SettlementAccountFlowRespDto>> queryPageByAccount(SettlementAccountFlowParamReqDto dto) {
        // Paging for this query travels inside the request DTO, not as separate pageNum and
        // pageSize arguments as in queryByPage.
        return new RestResponse<>(settlementAccountFlowService.queryPageByAccount(dto));
    }

    @Override
    public RestResponse<SettlementAccountFlowRespDto> queryDetail(SettlementAccountFlowReqDto dto) {
        // Unlike queryById, the detail is selected by the fields of a request DTO rather than by a
        // bare id.
        return new RestResponse<>(settlementAccountFlowService.queryDetail(dto));
    }
}
