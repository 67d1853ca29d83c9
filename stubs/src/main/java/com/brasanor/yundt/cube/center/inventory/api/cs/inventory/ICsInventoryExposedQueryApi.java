package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform inventory center's API (outside code); answered by the centers' stand-in. */
public interface ICsInventoryExposedQueryApi {

    RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage(CsInventoryPageQueryReqDto csInventoryPageQueryReqDto);
}
