/*
 * Exposes customer-level lookups by id and by page, each forwarded to one injected level service
 * and wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PCPCustomerLevelRespDto;
import com.brasanor.tcbj.api.query.IPCPCustomerLevelQueryApi;
import com.brasanor.tcbj.biz.service.ICustomerLevelService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PCPCustomerLevelQueryApiImpl implements IPCPCustomerLevelQueryApi {

    @Resource
    private ICustomerLevelService customerLevelService;

    @Override
    public RestResponse<PCPCustomerLevelRespDto> queryById(Long id) {
        return new RestResponse<>(customerLevelService.queryById(id));
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public RestResponse<PageInfo<PCPCustomerLevelRespDto>> queryByPage(String filter,
        Integer pageNum, Integer pageSize) {
        // Filter text and page numbers reach the service unparsed; the raw constructor lets its
        // page result be returned under the declared generic type without a compile-time check.
        return new RestResponse(customerLevelService.queryByPage(filter, pageNum, pageSize));
    }
}
