package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform inventory center's API (outside code); answered by the centers' stand-in. */
public interface ICsLogicInventoryTotalQueryApi {

    RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryWarehouseInventoryPageInfo(CsInventoryPageQueryReqDto csInventoryPageQueryReqDto);


    RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryByLogicWarehouseCodePage(CsInventoryTotalQueryReqDto csInventoryTotalQueryReqDto, Integer param, Integer param2);
}
