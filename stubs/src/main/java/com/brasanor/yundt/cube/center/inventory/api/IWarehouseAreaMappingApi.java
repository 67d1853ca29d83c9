package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IWarehouseAreaMappingApi {
    RestResponse<PageInfo<WarehouseAreaMappingRespDto>> queryByPage(WarehouseAreaMappingReqDto warehouseAreaMappingReqDto);
}
