/*
 * Forwards settlement-password creation, changes and existence checks to the settlement center.
 * Each request is stamped with the org id looked up for the current user. The lookup runs again on
 * every call, and its result is not kept between calls.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementOrganizationPasswordApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementOrganizationPasswordQueryApi;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementPasswordService;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SettlementPasswordServiceImpl implements SettlementPasswordService {

    @Resource
    private ISettlementOrganizationPasswordQueryApi passwordQueryApi;

    @Resource
    private ISettlementOrganizationPasswordApi passwordApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;


    /**
     * The caller's DTO is changed in place, and any orgId it already held is replaced by the
     * current user's organization before the request is sent.
     */
    @Override
    public RestResponse<Void> addSettlementAccountPassword(SettlementAccountPasswordReqDto addReqDto) {
        RestResponse<Long> currentUserOrgIdResp = customerExtQueryApi.queryCurrentUserOrgId();
        Long orgId = RestResponseHelper.extractData(currentUserOrgIdResp);
        addReqDto.setOrgId(orgId);
        return passwordApi.addSettlementAccountPassword(addReqDto);
    }

    @Override
    public RestResponse<Void> modifySettlementAccountPassword(SettlementAccountPasswordReqDto modifyReqDto) {
        RestResponse<Long> currentUserOrgIdResp = customerExtQueryApi.queryCurrentUserOrgId();
        Long orgId = RestResponseHelper.extractData(currentUserOrgIdResp);
        // Uses the same org stamping as creation, applied before the change is forwarded.
        modifyReqDto.setOrgId(orgId);
        return passwordApi.modifySettlementAccountPassword(modifyReqDto);
    }

    @Override
    public RestResponse<Map<String, Object>> queryPasswordExit() {
        // A fresh request carrying only the orgId is sent, so the answer depends solely on the
        // current user's organization.
        SettlementAccountPasswordReqDto reqDto = new SettlementAccountPasswordReqDto();
        RestResponse<Long> currentUserOrgIdResp = customerExtQueryApi.queryCurrentUserOrgId();
        Long orgId = RestResponseHelper.extractData(currentUserOrgIdResp);
        reqDto.setOrgId(orgId);
        return passwordQueryApi.queryPasswordExit(reqDto);
    }
}
