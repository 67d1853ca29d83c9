package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsLogicInventoryQueryApi {
    RestResponse<PageInfo<CsLogicInventoryRespDto>> queryByPage(CsLogicInventoryQueryDto csLogicInventoryQueryDto);
}
