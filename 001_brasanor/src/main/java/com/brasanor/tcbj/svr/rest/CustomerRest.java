/*
 * Serves PCP customer queries under /v2/pcp-customer: a paged listing, and detail lookups by id,
 * by code, by a list of codes or by a search object. Each call goes unchanged to the injected
 * IPCPCustomerQueryApi, and its RestResponse is returned directly. The binding annotations on the
 * parameters set what each request must carry; the method bodies add nothing.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CsCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerRespDto;
import com.brasanor.tcbj.api.query.IPCPCustomerQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/pcp-customer")
public class CustomerRest implements IPCPCustomerQueryApi {

    @Resource
    private IPCPCustomerQueryApi customerQueryApi;


    @Override
    public RestResponse<PageInfo<CsCustomerRespDto>> queryByPage(@RequestParam(value = "filter",required = false) String filter,@RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // filter is optional and may arrive as null. pageNum and pageSize are required request
        // parameters, so a request without them fails binding before this method runs.
        return customerQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PCPCustomerRespDto> queryPCPCustomerDetailById(@PathVariable(value = "id") Long id) {
        // id and code are read from the URL path, so the mapped path must carry a placeholder with
        // the same name.
        return customerQueryApi.queryPCPCustomerDetailById(id);
    }

    @Override
    public RestResponse<PCPCustomerRespDto> queryPCPCustomerDetailByCode(@PathVariable(value = "code") String code) {
        return customerQueryApi.queryPCPCustomerDetailByCode(code);
    }

    @Override
    public RestResponse<PageInfo<PCPCustomerRespDto>> queryPCPCustomerDetailByPage(@RequestBody PCPCustomerSearchReqDto searchReqDto) {
        return customerQueryApi.queryPCPCustomerDetailByPage(searchReqDto);
    }

    @Override
    public RestResponse<List<PCPCustomerRespDto>> queryPCPCustomerDetailByCodes(List<String> customerCodes) {
        return customerQueryApi.queryPCPCustomerDetailByCodes(customerCodes);
    }

    @Override
    public RestResponse<List<PCPCustomerRespDto>> queryPCPCustomerDetail(@RequestBody PCPCustomerSearchReqDto searchReqDto) {
        return customerQueryApi.queryPCPCustomerDetail(searchReqDto);
    }
}
