/*
 * Gives read-only access to verify deal bill records by id or by page, passing each request
 * straight to IVerifyDealBillService and wrapping its result in a RestResponse. It holds only the
 * injected service and adds no validation.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyDealBillRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyDealBillQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyDealBillService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class VerifyDealBillQueryApiImpl implements IVerifyDealBillQueryApi {

    /**
     * Injected by Spring; both query methods delegate to it.
     */
    @Resource
    private IVerifyDealBillService verifyDealBillService;

    /**
     * 根据id获取详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<VerifyDealBillRespDto> queryById(Long id) {
        return new RestResponse<>(verifyDealBillService.queryById(id));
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
    public RestResponse<PageInfo<VerifyDealBillRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and page numbers reach the service as given; this class neither parses
        // nor bounds them.
        return new RestResponse<>(verifyDealBillService.queryByPage(filter, pageNum, pageSize));
    }

}
