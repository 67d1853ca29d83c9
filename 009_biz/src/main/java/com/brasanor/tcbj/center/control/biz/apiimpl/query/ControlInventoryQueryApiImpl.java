/*
 * Implements the inventory rule query API as a thin layer over the injected inventory service.
 * Lookups by id, paged searches and the two per-customer rule queries are each forwarded
 * unchanged, and each result is wrapped in a RestResponse. All behaviour, including what happens
 * on null or empty input, therefore comes from the service.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ControlInventoryQueryApiImpl implements IControlInventoryQueryApi {

    @Resource
    private IControlInventoryService controlInventoryService;

    @Override
    public RestResponse<ControlInventoryRespDto> queryById(Long id) {
        return new RestResponse(this.controlInventoryService.queryById(id));
    }

    /**
     * Unlike the string-filter query APIs beside it, this passes the whole request DTO to the
     * service as one object.
     */
    @Override
    public RestResponse<PageInfo<ControlInventoryRespDto>> queryByPage(@RequestBody BizControlInventoryReqDto controlInventoryReqDto) {
        return new RestResponse(this.controlInventoryService.queryByPage(controlInventoryReqDto));
    }

    @Override
    public RestResponse<List<ControlInventoryItemRespDto>> queryRuleByCustomer(Long customerId, String areaCode, List<Long> itemIds) {
        return new RestResponse(controlInventoryService.queryRuleByCustomer(customerId, areaCode, itemIds));
    }

    /**
     * Returns the same list type as queryRuleByCustomer, but the criteria arrive bundled in one
     * CustomerControlInventoryReqDto instead of as separate arguments.
     */
    @Override
    public RestResponse<List<ControlInventoryItemRespDto>> queryRuleByCustomerNew(CustomerControlInventoryReqDto reqDto) {
        return new RestResponse(controlInventoryService.queryRuleByCustomerNew(reqDto));
    }
}
