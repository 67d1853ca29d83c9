/*
 * Serves bank-card binding for settlement accounts. It sends writes to the settlement center's
 * bind-card API and reads to its query API, passing arguments and responses through unchanged. The
 * one exception is bankCodesQuery: when the lookup by code and name returns nothing, it retries
 * with the name alone and returns the result in a freshly built response.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticBankCodesQueryResDto;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountBindCardApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountBindCardQueryApi;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountBindCardService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SettlementAccountBindCardServiceImpl implements SettlementAccountBindCardService {

    /**
     * Used for the write operations, add and modify.
     */
    @Resource
    private ISettlementAccountBindCardApi settlementAccountBindCardApi;
    /**
     * Used for every read, including the bank-code lookup.
     */
    @Resource
    private ISettlementAccountBindCardQueryApi settlementAccountBindCardQueryApi;

    @Override
    public RestResponse<Long> addSettlementAccountBindCard(SettlementAccountBindCardReqDto addReqDto) {

        return settlementAccountBindCardApi.addSettlementAccountBindCard(addReqDto);
    }

    @Override
    public RestResponse<Void> modifySettlementAccountBindCard(SettlementAccountBindCardReqDto modifyReqDto) {
        return settlementAccountBindCardApi.modifySettlementAccountBindCard(modifyReqDto);
    }

    @Override
    public RestResponse<SettlementAccountBindCardRespDto> queryById(Long id) {
        return settlementAccountBindCardQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<SettlementAccountBindCardRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return settlementAccountBindCardQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<SettlementAccountBindCardRespDto>> queryListByAccount(SettlementAccountBindCardReqDto dto) {
        return settlementAccountBindCardQueryApi.queryListByAccount(dto);
    }

    @Override
    public RestResponse<SettlementAccountBindCardRespDto> queryForBindCardByAccount(String accountNo) {
        return settlementAccountBindCardQueryApi.queryForBindCardByAccount(accountNo);
    }

    @Override
    public RestResponse<List<CiticBankCodesQueryResDto>> bankCodesQuery(String bankCode,String bankName) {
        List<CiticBankCodesQueryResDto> list = settlementAccountBindCardQueryApi.bankCodesQuery(bankCode,bankName).getData();
        // A non-empty first result is returned as it is, with no second query.
        if (list.size() == 0){
            list = settlementAccountBindCardQueryApi.bankCodesQuery(bankName,null).getData();
        }
        // Only the list is wrapped in a new RestResponse, so no other field of the query API's
        // response reaches the caller.
        return new RestResponse<>(list);
    }


}
