/*
 * Offers read-only queries on verify trade results: by id, a general page and a page of results
 * waiting for verification. Each method hands its arguments unchanged to IVerifyTradeResultService
 * and wraps the returned value in a RestResponse, adding no checks and holding no state apart from
 * the service.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTradeResultRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyTradeResultQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTradeResultService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class VerifyTradeResultQueryApiImpl implements IVerifyTradeResultQueryApi {

    /**
     * Injected by Spring; every method here delegates to it.
     */
    @Resource
    private IVerifyTradeResultService verifyTradeResultService;

    /**
     * 根据id获取详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<VerifyTradeResultRespDto> queryById(Long id) {
        return new RestResponse<>(verifyTradeResultService.queryById(id));
    }

    /**
     * 分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<VerifyTradeResultRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(verifyTradeResultService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Takes the same filter and paging arguments as queryByPage and differs only in calling the
     * service's queryWaitVerifyByPage.
     */
    @Override
    public RestResponse<PageInfo<VerifyTradeResultRespDto>> queryWaitVerifyByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(verifyTradeResultService.queryWaitVerifyByPage(filter, pageNum, pageSize));
    }
}
