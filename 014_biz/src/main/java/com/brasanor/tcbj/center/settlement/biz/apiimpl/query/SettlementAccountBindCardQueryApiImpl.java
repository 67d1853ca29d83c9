/*
 * Answers queries about bound cards of settlement accounts and about a bank code list. Card
 * lookups by id, page, account request or account number go to the bind card service and are
 * wrapped in a new RestResponse. The bank code query is handed to a second injected query API,
 * whose response is returned as it stands. The class keeps no state beyond the two injected beans.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticBankCodesQueryResDto;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountBindCardQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountBindCardService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class SettlementAccountBindCardQueryApiImpl implements ISettlementAccountBindCardQueryApi {

    @Resource
    private ISettlementAccountBindCardService settlementAccountBindCardService;

    @Resource
    private ICiticQueryApi citicQueryApi;

    @Override
    public RestResponse<SettlementAccountBindCardRespDto> queryById(Long id) {
        return new RestResponse<>(settlementAccountBindCardService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SettlementAccountBindCardRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(settlementAccountBindCardService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<SettlementAccountBindCardRespDto>> queryListByAccount(SettlementAccountBindCardReqDto dto) {
        return new RestResponse<>(settlementAccountBindCardService.queryListByAccount(dto));
    }

    @Override
    public RestResponse<SettlementAccountBindCardRespDto> queryForBindCardByAccount(String accountNo) {
        // accountNo is passed through untouched, and this layer does no trimming or format check.
        return new RestResponse<>(settlementAccountBindCardService.queryForBindCardByAccount(accountNo));
    }

    /**
     * 查询银行编码列表
     */
    @Override
    public RestResponse<List<CiticBankCodesQueryResDto>> bankCodesQuery(@RequestParam(required = false) String bankCode,
                                                                 @RequestParam(required = false)String bankName) {

        // Returns the other API's RestResponse directly instead of wrapping a value, so its status
        // and message reach the caller unchanged. Both filters are optional and may be null.
        return citicQueryApi.bankCodesQuery(bankCode,bankName);
    }
}
