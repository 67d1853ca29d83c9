/*
 * Serves read queries for item customer records by forwarding them to the injected customer
 * service and wrapping each result in a RestResponse. Besides the id, paged and list lookups, it
 * offers a lookup keyed by area code, item ids and a rule id, whose arguments are passed through
 * in the same order.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlItemCustomerQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlItemCustomerService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlItemCustomerQueryApiImpl implements IControlItemCustomerQueryApi {

    @Resource
    private IControlItemCustomerService controlItemPointService;

    @Override
    public RestResponse<ControlItemCustomerRespDto> queryById(Long id) {
        return new RestResponse(controlItemPointService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ControlItemCustomerRespDto>> queryByPage(String controlItemCustomerReqDtoStr, Integer pageNum, Integer pageSize) {
        return new RestResponse(controlItemPointService.queryByPage(controlItemCustomerReqDtoStr, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ControlItemCustomerRespDto>> queryList(ControlItemCustomerReqDto controlItemCustomerReqDto) {
        return new RestResponse(controlItemPointService.queryList(controlItemCustomerReqDto));
    }

    /**
     * None of the three arguments is checked here, so null or empty ones reach the service as
     * given.
     */
    @Override
    public RestResponse<List<ControlItemCustomerRespDto>> queryItemCustomerByAreaAndItemIds(String areaCode, List<Long> itemIds,Long ruleId) {
        return new RestResponse(controlItemPointService.queryItemCustomerByAreaAndItemIds(areaCode,itemIds ,ruleId));
    }
}
