/*
 * Maps the ISettlementAccountApi operations onto ISettlementAccountService methods of the same
 * names, one call each. Query and create calls wrap the service result in a new RestResponse, and
 * record changes answer with RestResponse.VOID. The two balance operations answer with
 * RestResponse.SUCCEED, which is why their declared type is RestResponse<String>. No argument is
 * checked here, so validation and errors come from the service.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.DepositBalanceReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ReexchangeReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经营主体中信支付账户信息表 服务实现类
 * </p>
 *
 */
@Service
public class SettlementAccountApiImpl implements ISettlementAccountApi {

    @Resource
    private ISettlementAccountService settlementAccountService;


    /**
     * Takes no input; the Boolean from the service is wrapped as it comes.
     */
    @Override
    public RestResponse<Boolean> getCiticIsEnable() {
        return new RestResponse<>(settlementAccountService.getCiticIsEnable());
    }

    @Override
    public RestResponse<Long> addSettlementAccount(SettlementAccountReqDto addReqDto) {
        return new RestResponse<Long>(settlementAccountService.addSettlementAccount(addReqDto));
    }

    @Override
    public RestResponse<Void> modifySettlementAccount(SettlementAccountReqDto modifyReqDto) {
        settlementAccountService.modifySettlementAccount(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeSettlementAccount(String ids, Long instanceId) {
        settlementAccountService.removeSettlementAccount(ids, instanceId);
        return RestResponse.VOID;
    }

    /**
     * Nothing from the service call is read. The reply is the fixed SUCCEED response, sent once
     * depositBalance returns without throwing.
     */
    @Override
    public RestResponse<String> depositBalance(DepositBalanceReqDto reqDto) {
        settlementAccountService.depositBalance(reqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> reexchangeBalance(ReexchangeReqDto reqDto) {
        settlementAccountService.reexchangeBalance(reqDto);
        return RestResponse.SUCCEED;
    }

    /**
     * organizationId and the Integer flag reach the service unchanged, nulls included.
     */
    @Override
    public RestResponse<Void> modifyPoundageAgency(Long organizationId, Integer isPoundageAgencyCiticPay) {
        settlementAccountService.modifyPoundageAgency(organizationId,isPoundageAgencyCiticPay);
        return RestResponse.VOID;
    }
}
