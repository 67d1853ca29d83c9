/*
 * Forwards IVerifyDealBillApi calls to IVerifyDealBillService. Add wraps the returned Long in a
 * new RestResponse. Modify, remove and dealDuanKuanBill reply with RestResponse.VOID after
 * delegating, so their callers get no data back.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IVerifyDealBillApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyDealBillReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyDealBillService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 交易费对账表 服务实现类
 * </p>
 *
 */
@Service
public class VerifyDealBillApiImpl implements IVerifyDealBillApi {

    @Resource
    private IVerifyDealBillService verifyDealBillService;


    @Override
    public RestResponse<Long> addVerifyDealBill(VerifyDealBillReqDto addReqDto) {
        return new RestResponse<>(verifyDealBillService.addVerifyDealBill(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyVerifyDealBill(VerifyDealBillReqDto modifyReqDto) {
        verifyDealBillService.modifyVerifyDealBill(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * Removal passes the ids text and instanceId along unchanged.
     */
    @Override
    public RestResponse<Void> removeVerifyDealBill(String ids, Long instanceId) {
        verifyDealBillService.removeVerifyDealBill(ids, instanceId);
        return RestResponse.VOID;
    }

    /**
     * 处理断款账单
     */
    @Override
    public RestResponse<Void> dealDuanKuanBill() {
        // The call takes no parameters, so which bills it handles is decided inside the service.
        // The caller learns nothing but success or an exception.
        verifyDealBillService.dealDuanKuanBill();
        return RestResponse.VOID;
    }
}
