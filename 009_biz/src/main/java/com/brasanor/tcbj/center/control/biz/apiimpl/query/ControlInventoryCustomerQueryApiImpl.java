/*
 * Answers read requests for inventory customer records. Single-id and paged queries go to the
 * injected customer service, and each result is wrapped in a RestResponse without being changed.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryCustomerQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryCustomerService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlInventoryCustomerQueryApiImpl implements IControlInventoryCustomerQueryApi {

    @Resource
    private IControlInventoryCustomerService controlInventoryPointService;

    @Override
    public RestResponse<ControlInventoryCustomerRespDto> queryById(Long id) {
        return new RestResponse(this.controlInventoryPointService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ControlInventoryCustomerRespDto>> queryByPage(String controlInventoryCustomerReqDtoStr, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.controlInventoryPointService.queryByPage(controlInventoryCustomerReqDtoStr, pageNum, pageSize));
    }
}
