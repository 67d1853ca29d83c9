/*
 * Serves third-party platform statement and flow pages by delegating to the settlement center's
 * query API.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyDealBillRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyDealBillQueryApi;
import com.brasanor.tcbj.module.settlement.biz.service.VerifyDealBillService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 第三方平台对账单，流水 服务实现
 */
@Service
public class VerifyDealBillServiceImpl implements VerifyDealBillService {

    @Resource
    private IVerifyDealBillQueryApi verifyDealBillQueryApi;

    /**
     * Passes the filter and paging values through unchanged and returns the API's response as is,
     * with no null handling or mapping here.
     */
    @Override
    public RestResponse<PageInfo<VerifyDealBillRespDto>> queryDealBillByPage(String filter, Integer pageNum, Integer pageSize) {
        return verifyDealBillQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
