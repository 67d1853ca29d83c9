/*
 * Offers only add and modify for ISettlementAccountBindCardApi and delegates both to
 * ISettlementAccountBindCardService. Add wraps the Long the service returns in a new RestResponse.
 * Modify returns RestResponse.VOID once the service returns normally and leaves any checks on the
 * dto to the service.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountBindCardApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountBindCardService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经营主体银行卡列表 服务实现类
 * </p>
 *
 */
@Service
public class SettlementAccountBindCardApiImpl implements ISettlementAccountBindCardApi {

    @Resource
    private ISettlementAccountBindCardService settlementAccountBindCardService;


    @Override
    public RestResponse<Long> addSettlementAccountBindCard(SettlementAccountBindCardReqDto addReqDto) {
        return new RestResponse<Long>(settlementAccountBindCardService.addSettlementAccountBindCard(addReqDto));
    }

    @Override
    public RestResponse<Void> modifySettlementAccountBindCard(SettlementAccountBindCardReqDto modifyReqDto) {
        settlementAccountBindCardService.modifySettlementAccountBindCard(modifyReqDto);
        return RestResponse.VOID;
    }

}
