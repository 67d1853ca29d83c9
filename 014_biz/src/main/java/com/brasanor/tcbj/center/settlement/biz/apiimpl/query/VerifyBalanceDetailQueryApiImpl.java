/*
 * Serves read-only queries on verify balance detail records: a lookup by id, a general page and a
 * page of records waiting for verification. Each method forwards its arguments unchanged to
 * IVerifyBalanceDetailService and wraps the result in a RestResponse, with no checks or state of
 * its own.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyBalanceDetailRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyBalanceDetailQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyBalanceDetailService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class VerifyBalanceDetailQueryApiImpl implements IVerifyBalanceDetailQueryApi {

    @Resource
    private IVerifyBalanceDetailService verifyBalanceDetailService;

    /**
     * 根据id获取详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<VerifyBalanceDetailRespDto> queryById(Long id) {
        return new RestResponse<>(verifyBalanceDetailService.queryById(id));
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
    public RestResponse<PageInfo<VerifyBalanceDetailRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(verifyBalanceDetailService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Takes the same filter and paging arguments as queryByPage, but routes them to the service's
     * queryWaitVerifyByPage instead.
     */
    @Override
    public RestResponse<PageInfo<VerifyBalanceDetailRespDto>> queryWaitVerifyByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(verifyBalanceDetailService.queryWaitVerifyByPage(filter, pageNum, pageSize));
    }

}
