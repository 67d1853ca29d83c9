/*
 * Passes an enum query to the settlement center, forwarding type and enums unchanged and returning
 * its response as is; no checks or state live here.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementQueryApi;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementCommonService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SettlementCommonServiceImpl implements SettlementCommonService {

    @Resource
    private ISettlementQueryApi settlementQueryApi;

    @Override
    public RestResponse<Map<Object, Object>> queryEnums(Integer type, String enums) {
        return settlementQueryApi.queryEnum(type,enums);
    }
}
