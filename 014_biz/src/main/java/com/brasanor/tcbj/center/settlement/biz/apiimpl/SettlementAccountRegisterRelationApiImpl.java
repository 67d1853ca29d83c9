/*
 * Returns the RestResponse objects built by ISettlementAccountRegisterRelationService without
 * wrapping them, for add, modify and logout alike. Any code, message or data the service sets
 * therefore reaches the caller as it is. The other api classes here build their own responses,
 * while this one adds no handling of its own.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountRegisterRelationApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountLogoutReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountRegisterRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经营主体中信支付注册关联表 服务实现类
 * </p>
 *
 */
@Service
public class SettlementAccountRegisterRelationApiImpl implements ISettlementAccountRegisterRelationApi {

    @Resource
    private ISettlementAccountRegisterRelationService settlementAccountRegisterRelationService;


    @Override
    public RestResponse<Long> addSettlementAccountRegister(SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        return settlementAccountRegisterRelationService.addSettlementAccountRegister(settlementAccountRegisterReqDto);
    }

    /**
     * Modify reports an Integer rather than Void, taken straight from the service's response.
     */
    @Override
    public RestResponse<Integer> modifySettlementAccountRegister(SettlementAccountRegisterReqDto modifyReqDto) {
        return settlementAccountRegisterRelationService.modifySettlementAccountRegister(modifyReqDto);
    }

    @Override
    public RestResponse<Void> logoutSettlementAccount(SettlementAccountLogoutReqDto logoutReqDto) {
        return settlementAccountRegisterRelationService.logoutSettlementAccount(logoutReqDto);
    }
}
