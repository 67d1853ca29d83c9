/*
 * Exposes inventory item lookups by id and by page. Each one goes straight to the injected item
 * service, and the service's result is wrapped in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryItemQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlInventoryItemQueryApiImpl implements IControlInventoryItemQueryApi {

    @Resource
    private IControlInventoryItemService controlInventoryItemService;

    @Override
    public RestResponse<ControlInventoryItemRespDto> queryById(Long id) {
        return new RestResponse(this.controlInventoryItemService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ControlInventoryItemRespDto>> queryByPage(String controlInventoryItemReqDtoStr, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.controlInventoryItemService.queryByPage(controlInventoryItemReqDtoStr, pageNum, pageSize));
    }
}
