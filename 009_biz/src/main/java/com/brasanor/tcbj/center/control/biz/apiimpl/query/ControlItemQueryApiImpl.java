/*
 * Exposes item control queries over the injected item service: lookup by id, an
 * organisation-scoped paged search, a per-customer rule query and a paged customer item search.
 * Each method forwards its arguments unchanged and wraps the service result in a RestResponse, so
 * validation and filtering all live in the service.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaExtRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlToCustomerRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlItemQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ControlItemQueryApiImpl implements IControlItemQueryApi {

    @Resource
    private IControlItemService controlItemService;

    @Override
    public RestResponse<ControlItemRespDto> queryById(Long id) {
        return new RestResponse(controlItemService.queryById(id));
    }

    /**
     * Unlike the other paged queries here, this takes orgId between the filter string and the
     * paging values. All four go to the service in that order.
     */
    @Override
    public RestResponse<PageInfo<ControlItemRespDto>> queryByPage(String controlItemReqDtoStr, Long orgId, Integer pageNum, Integer pageSize) {
        return new RestResponse(controlItemService.queryByPage(controlItemReqDtoStr, orgId, pageNum, pageSize));
    }

    @Override
    public RestResponse<ControlToCustomerRespDto<ControlItemRespDto>> queryRuleByCustomer(@RequestBody CustomerControlBaseReqDto customerControlBaseReqDto) {
        return new RestResponse(controlItemService.queryRuleByCustomer(customerControlBaseReqDto));
    }

    @Override
    public RestResponse<PageInfo<ControlItemAreaExtRespDto>> queryCustomerItemPage(String filter, Integer pageNum, Integer pageSize) {
        // The diamond form means that, unlike the raw constructors above, the compiler checks that
        // the service returns a PageInfo of ControlItemAreaExtRespDto.
        return new RestResponse<>(controlItemService.queryCustomerItemPage(filter, pageNum, pageSize));
    }
}
