/*
 * Exposes customer-status lookups as a Spring bean implementing IPCPCustomerStatusQueryApi. Each
 * method hands its arguments unchanged to the injected ICustomerStatusService and wraps whatever
 * it returns in a RestResponse, with no validation, mapping or error handling of its own.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PCPCustomerStatusRespDto;
import com.brasanor.tcbj.api.query.IPCPCustomerStatusQueryApi;
import com.brasanor.tcbj.biz.service.ICustomerStatusService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * customerStatus查询接口
 * </p>
 *
 */
@Service
public class PCPCustomerStatusQueryApiImpl implements IPCPCustomerStatusQueryApi {

    @Resource
    private ICustomerStatusService customerStatusService;

    @Override
    public RestResponse<PCPCustomerStatusRespDto> queryById(Long id) {
        return new RestResponse(this.customerStatusService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PCPCustomerStatusRespDto>> queryByPage(String filter, Integer pageNum,
        Integer pageSize) {
        return new RestResponse(this.customerStatusService.queryByPage(filter, pageNum, pageSize));
    }

}
