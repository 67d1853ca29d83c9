/*
 * Exposes customer-salesman lookups by id and by page, forwarding each call to one injected
 * salesman service and wrapping its result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PCPCustomerSalesmanRespDto;
import com.brasanor.tcbj.api.query.IPCPCustomerSalesmanQueryApi;
import com.brasanor.tcbj.biz.service.ICustomerSalesmanService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PCPCustomerSalesmanQueryApiImpl implements IPCPCustomerSalesmanQueryApi {

    @Resource
    private ICustomerSalesmanService customerSalesmanService;

    @Override
    public RestResponse<PCPCustomerSalesmanRespDto> queryById(Long id) {
        return new RestResponse<>(customerSalesmanService.queryById(id));
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public RestResponse<PageInfo<PCPCustomerSalesmanRespDto>> queryByPage(String filter,
        Integer pageNum, Integer pageSize) {
        // No JSON parsing or page defaults happen here; the service receives the raw filter and
        // page values, and the raw RestResponse skips generic type checking of its result.
        return new RestResponse(customerSalesmanService.queryByPage(filter, pageNum, pageSize));
    }
}
