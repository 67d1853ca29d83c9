/*
 * Answers password existence checks for settlement accounts by forwarding the request DTO to the
 * account password service and wrapping its result in a RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementOrganizationPasswordQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountPasswordService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 密码服务
 */
@Service
public class SettlementOrganizationPasswordQueryApiImpl implements ISettlementOrganizationPasswordQueryApi {

    @Resource
    private ISettlementAccountPasswordService settlementAccountPasswordService;

    @Override
    public RestResponse<Map<String, Object>> queryPasswordExit(SettlementAccountPasswordReqDto reqDto) {
        // The result is a loosely typed map whose keys are set by the service, and this layer adds
        // none of its own.
        return new RestResponse<>(settlementAccountPasswordService.queryPasswordExit(reqDto));
    }
}
