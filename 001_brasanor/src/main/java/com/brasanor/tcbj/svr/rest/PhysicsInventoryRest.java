/*
 * Provides read-only HTTP endpoints for physical inventory under /v1/physicsInventory. Each method
 * forwards to the injected IPhysicsInventoryQueryApi bean and returns its response untouched.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.PhysicsInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryRespDto;
import com.brasanor.tcbj.api.query.IPhysicsInventoryQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 实物库存查询
 */
@RestController
@RequestMapping(value = "/v1/physicsInventory")
public class PhysicsInventoryRest implements IPhysicsInventoryQueryApi {

    @Resource
    private IPhysicsInventoryQueryApi physicsInventoryQueryApi;

    @Override
    public RestResponse<PhysicsInventoryRespDto> queryById(@PathVariable("id") Long id) {
        return physicsInventoryQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PhysicsInventoryCountDto> queryByCount(PhysicsInventoryReqDto filter) {
        return physicsInventoryQueryApi.queryByCount(filter);
    }

    @Override
    public RestResponse<PageInfo<PhysicsInventoryRespDto>> queryByPage(@RequestBody PhysicsInventoryReqDto filter) {
        // queryByCount and queryByPage take the same filter DTO, but only this method declares
        // that the DTO is read from the JSON request body.
        return physicsInventoryQueryApi.queryByPage(filter);
    }
}
