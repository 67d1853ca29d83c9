/*
 * Exposes customer-area lookups by id, by page and as a tree, delegating each to one injected area
 * service and wrapping the result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.query.IPCPCustomerAreaQueryApi;
import com.brasanor.tcbj.biz.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PCPCustomerAreaQueryApiImpl implements IPCPCustomerAreaQueryApi {

    @Resource
    private ICustomerAreaService customerAreaService;

    @Override
    public RestResponse<CustomerAreaRespDto> queryById(Long id) {
        return new RestResponse<>(customerAreaService.queryById(id));
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public RestResponse<PageInfo<CustomerAreaRespDto>> queryByPage(String filter,
        Integer pageNum, Integer pageSize) {
        // The filter string and page arguments pass through unparsed. The raw RestResponse, with
        // its warnings suppressed, accepts whatever page type the service returns without a
        // compile-time check.
        return new RestResponse(customerAreaService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerAreaTreeRespDto>> queryForTree(CustomerAreaTreeReqDto customerAreaTreeReqDto) {
        // The tree request is forwarded as is; building the hierarchy is left to the service.
        return new RestResponse<>(customerAreaService.queryForTree(customerAreaTreeReqDto));
    }
}
