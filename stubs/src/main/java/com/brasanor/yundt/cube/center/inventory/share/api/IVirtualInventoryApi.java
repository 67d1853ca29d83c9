package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.share.dto.InventoryQueryReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IVirtualInventoryApi {
    RestResponse<PageInfo<VirtualInventoryRespDto>> queryByPage(InventoryQueryReqDto inventoryQueryReqDto);
}
