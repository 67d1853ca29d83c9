/*
 * Exposes customer-type lookups. Each method forwards its arguments as given to the injected
 * ICustomerTypeService and returns the service result inside a RestResponse, so any exception from
 * the service reaches the caller unchanged.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PCPCustomerTypeRespDto;
import com.brasanor.tcbj.api.query.IPCPCustomerTypeQueryApi;
import com.brasanor.tcbj.biz.service.ICustomerTypeService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * customerType查询接口
 * </p>
 *
 */
@Service
public class PCPCustomerTypeQueryApiImpl implements IPCPCustomerTypeQueryApi {

    @Resource
    private ICustomerTypeService customerTypeService;

    @Override
    public RestResponse<PCPCustomerTypeRespDto> queryById(Long id) {
        return new RestResponse(this.customerTypeService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PCPCustomerTypeRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize are not checked here; nulls or out-of-range page values are
        // left to the service.
        return new RestResponse(this.customerTypeService.queryByPage(filter, pageNum, pageSize));
    }

}
