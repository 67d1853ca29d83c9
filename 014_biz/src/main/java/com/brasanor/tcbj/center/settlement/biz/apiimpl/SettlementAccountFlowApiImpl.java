/*
 * Relays ISettlementAccountFlowApi add, modify and remove calls to ISettlementAccountFlowService.
 * Add returns the service's Long inside a new RestResponse. Modify and remove return the shared
 * RestResponse.VOID, so a successful reply carries no data and a failure surfaces only as an
 * exception thrown by the service.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountFlowApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountFlowService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经营主体账户流水信息表 服务实现类
 * </p>
 *
 */
@Service
public class SettlementAccountFlowApiImpl implements ISettlementAccountFlowApi {

    @Resource
    private ISettlementAccountFlowService settlementAccountFlowService;


    @Override
    public RestResponse<Long> addSettlementAccountFlow(SettlementAccountFlowReqDto addReqDto) {
        return new RestResponse<Long>(settlementAccountFlowService.addSettlementAccountFlow(addReqDto));
    }

    @Override
    public RestResponse<Void> modifySettlementAccountFlow(SettlementAccountFlowReqDto modifyReqDto) {
        settlementAccountFlowService.modifySettlementAccountFlow(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids string, scoped by instanceId, names the records to delete; both are forwarded
     * without parsing.
     */
    @Override
    public RestResponse<Void> removeSettlementAccountFlow(String ids, Long instanceId) {
        settlementAccountFlowService.removeSettlementAccountFlow(ids, instanceId);
        return RestResponse.VOID;
    }

}
