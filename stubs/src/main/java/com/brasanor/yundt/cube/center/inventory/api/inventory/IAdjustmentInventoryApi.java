package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IAdjustmentInventoryApi {
    RestResponse<AdjustmentInventoryRespDto> queryByAdjustmentNo(String param);

    RestResponse<Void> modifyAdjustmentInventory(AdjustmentInventoryReqDto adjustmentInventoryReqDto);
}
