/*
 * Answers queries about settlement account register relations: by id, by filtered page, by
 * organization request singly or in a batch, by relation id, and as a list of settlement accounts.
 * Each call forwards to the relation service. Most wrap its result in a new RestResponse, while
 * the batch query first takes the list out of the service result.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRelationRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountRegisterRelationQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountRegisterRelationService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class SettlementAccountRegisterRelationQueryApiImpl implements ISettlementAccountRegisterRelationQueryApi {

    @Resource
    private ISettlementAccountRegisterRelationService settlementAccountRegisterRelationService;

    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryById(Long id) {
        // queryById returns a SettlementAccountRegisterRespDto, while queryByPage returns
        // SettlementAccountRegisterRelationRespDto rows, so the two do not share a response shape.
        return new RestResponse<>(settlementAccountRegisterRelationService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SettlementAccountRegisterRelationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(settlementAccountRegisterRelationService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryByOrgId(SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        return new RestResponse<>(settlementAccountRegisterRelationService.queryByOrgId(settlementAccountRegisterReqDto));
    }

    @Override
    public RestResponse<List<SettlementAccountRegisterRespDto>> queryByOrgIdBatch(@RequestBody List<SettlementAccountRegisterReqDto> sDtoList) {
        // Only getList() of the service result is sent back, so any paging fields it carries are
        // dropped. The service result must be non-null here, since getList() is called on it
        // directly.
        return new RestResponse<>(settlementAccountRegisterRelationService.queryByOrgIdBatch(sDtoList).getList());
    }

    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryByRelationId(Long id) {
        // Looks up by relation id through a service method separate from queryById, though both
        // take a Long.
        return new RestResponse<>(settlementAccountRegisterRelationService.queryByRelationId(id));
    }

    @Override
    public RestResponse<List<SettlementAccountRegisterRespDto>> querySettAccoList(SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        return new RestResponse<>(settlementAccountRegisterRelationService.querySettAccoList(settlementAccountRegisterReqDto));
    }

}
