/*
 * Serves read requests for inventory area records by passing each call unchanged to the injected
 * area service and wrapping whatever it returns in a RestResponse. No filtering, paging or
 * validation happens here.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryAreaQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryAreaService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlInventoryAreaQueryApiImpl implements IControlInventoryAreaQueryApi {

    @Resource
    private IControlInventoryAreaService controlInventoryAreaService;

    @Override
    public RestResponse<ControlInventoryAreaRespDto> queryById(Long id) {
        return new RestResponse(this.controlInventoryAreaService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ControlInventoryAreaRespDto>> queryByPage(String controlInventoryAreaReqDtoStr, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.controlInventoryAreaService.queryByPage(controlInventoryAreaReqDtoStr, pageNum, pageSize));
    }
}
