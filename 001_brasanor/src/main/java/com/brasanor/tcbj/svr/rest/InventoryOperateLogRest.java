/*
 * Provides read access to inventory operation log entries under /v1/inventoryOperateLog, looking
 * one up by id or returning a page, and forwards both calls unchanged to an injected
 * IInventoryOperateLogQueryApi.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryOperateLogRespDto;
import com.brasanor.tcbj.api.query.IInventoryOperateLogQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>库存操作流水 API 实现类</p>
 */
@RestController
@RequestMapping(value = "/v1/inventoryOperateLog")
public class InventoryOperateLogRest implements IInventoryOperateLogQueryApi {

    @Resource
    private IInventoryOperateLogQueryApi inventoryOperateLogQueryApi;

    @Override
    public RestResponse<InventoryOperateLogRespDto> queryById(@PathVariable("id") Long id) {
        return this.inventoryOperateLogQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<InventoryOperateLogRespDto>> queryByPage(@RequestBody InventoryOperateLogReqDto filter) {
        return this.inventoryOperateLogQueryApi.queryByPage(filter);
    }
}
