/*
 * Looks up the settlement root account for a type code by forwarding it to the root account
 * service and wrapping the result in a new RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementRootAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlemenRootAccountQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementRootAccountService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Implements the interface spelled ISettlemenRootAccountQueryApi, so search for that exact
 * spelling when tracing callers.
 */
@Service
public class SettlementRootAccountQueryApiImpl implements ISettlemenRootAccountQueryApi {
    @Resource
    private ISettlementRootAccountService settlementRootAccountService;

    @Override
    public RestResponse<SettlementRootAccountRespDto> queryRootAccount(String typeCode) {
        return new RestResponse<>(settlementRootAccountService.queryRootAccount(typeCode));
    }
}
