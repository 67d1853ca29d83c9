/*
 * Exposes settlement account lookups by id, by filtered page and by account number, plus a paged
 * list of ZhongXing money records for one account. Each is forwarded to the settlement account
 * service and wrapped in a RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountZhongXingRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SettlementAccountQueryApiImpl implements ISettlementAccountQueryApi {
    @Resource
    private ISettlementAccountService settlementAccountService;

    @Override
    public RestResponse<SettlementAccountRespDto> queryById(Long id) {
        return new RestResponse<>(settlementAccountService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SettlementAccountRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(settlementAccountService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<SettlementAccountRespDto> queryByAccountNo(String accountNo) {
        // Looks up one account by its number rather than its id, and the number is passed
        // unchanged.
        return new RestResponse<>(settlementAccountService.queryByAccountNo(accountNo));
    }

    @Override
    public RestResponse<List<SettlementAccountZhongXingRespDto>> queryZhongXinMoneyByAccountNo(String accountNo, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are passed, but the declared response type is a plain List, so no
        // PageInfo totals come back with the rows.
        return new RestResponse<>(settlementAccountService.queryZhongXinMoneyByAccountNo(accountNo, pageNum, pageSize));
    }
}
