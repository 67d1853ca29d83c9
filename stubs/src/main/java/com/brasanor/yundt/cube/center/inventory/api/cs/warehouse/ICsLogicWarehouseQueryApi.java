package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import java.util.List;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform inventory center's logic-warehouse query API (outside code); answered by the centers' stand-in. */
public interface ICsLogicWarehouseQueryApi {

    RestResponse<CsLogicWarehouseRespDto> queryByPrimaryKey(Long id);

    RestResponse<PageInfo<CsLogicWarehouseRespDto>> queryByPage(CsLogicWarehouseQueryDto queryDto);


    RestResponse<List<CsLogicWarehouseRespDto>> queryByParam(CsLogicWarehouseQueryDto csLogicWarehouseQueryDto);
}
