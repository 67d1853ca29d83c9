/*
 * Connects IVerifyBalanceDetailApi to IVerifyBalanceDetailService. addVerifyBalanceDetail returns
 * the service's Long in a RestResponse whose type is inferred by the diamond. Modify and remove
 * reply with RestResponse.VOID after the service returns without throwing.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IVerifyBalanceDetailApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyBalanceDetailReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyBalanceDetailService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 账单对账表 服务实现类
 * </p>
 *
 */
@Service
public class VerifyBalanceDetailApiImpl implements IVerifyBalanceDetailApi {

    @Resource
    private IVerifyBalanceDetailService verifyBalanceDetailService;


    @Override
    public RestResponse<Long> addVerifyBalanceDetail(VerifyBalanceDetailReqDto addReqDto) {
        return new RestResponse<>(verifyBalanceDetailService.addVerifyBalanceDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyVerifyBalanceDetail(VerifyBalanceDetailReqDto modifyReqDto) {
        verifyBalanceDetailService.modifyVerifyBalanceDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * ids and instanceId go to removeVerifyBalanceDetail unchanged, and nothing here checks them
     * for null or emptiness.
     */
    @Override
    public RestResponse<Void> removeVerifyBalanceDetail(String ids, Long instanceId) {
        verifyBalanceDetailService.removeVerifyBalanceDetail(ids, instanceId);
        return RestResponse.VOID;
    }
}
