/*
 * Bridges ISettlementOrganizationPasswordApi to ISettlementAccountPasswordService, whose name
 * differs from the api's. Both add and modify return RestResponse.VOID after delegating. Unlike
 * the other add methods here, this one gives the caller no generated Long back.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementOrganizationPasswordApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountPasswordService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经营主体账户密码信息表 服务实现类
 * </p>
 *
 */
@Service
public class SettlementOrganizationPasswordApiImpl implements ISettlementOrganizationPasswordApi {

    @Resource
    private ISettlementAccountPasswordService settlementAccountPasswordService;


    /**
     * Nothing from addSettlementAccountPassword is read; the response confirms only that the call
     * returned without an exception.
     */
    @Override
    public RestResponse<Void> addSettlementAccountPassword(SettlementAccountPasswordReqDto addReqDto) {
        settlementAccountPasswordService.addSettlementAccountPassword(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifySettlementAccountPassword(SettlementAccountPasswordReqDto modifyReqDto) {
        settlementAccountPasswordService.modifySettlementAccountPassword(modifyReqDto);
        return RestResponse.VOID;
    }

}
