/*
 * Provides physics-inventory queries: a lookup by id, plus a count and a page that both take the
 * same PhysicsInventoryReqDto filter. Each method delegates to IPhysicsInventoryService and wraps
 * the result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.PhysicsInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryRespDto;
import com.brasanor.tcbj.api.query.IPhysicsInventoryQueryApi;
import com.brasanor.tcbj.biz.service.IPhysicsInventoryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * PhysicsInventory查询接口
 * </p>
 *
 */
@Service
public class PhysicsInventoryQueryApiImpl implements IPhysicsInventoryQueryApi {

    @Resource
    private IPhysicsInventoryService physicsInventoryService;

    @Override
    public RestResponse<PhysicsInventoryRespDto> queryById(Long id) {
        return new RestResponse(this.physicsInventoryService.queryById(id));
    }

    @Override
    public RestResponse<PhysicsInventoryCountDto> queryByCount(PhysicsInventoryReqDto filter) {
        // Shares its filter type with queryByPage, so a caller can send one request object to get
        // both the counts and the matching page.
        return new RestResponse(this.physicsInventoryService.queryByCount(filter));
    }

    @Override
    public RestResponse<PageInfo<PhysicsInventoryRespDto>> queryByPage(PhysicsInventoryReqDto filter) {
        return new RestResponse(this.physicsInventoryService.queryByPage(filter));
    }

}
