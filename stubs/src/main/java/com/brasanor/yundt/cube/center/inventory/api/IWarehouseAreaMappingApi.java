package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IWarehouseAreaMappingApi {
    RestResponse<Void> queryByPage(WarehouseAreaMappingReqDto warehouseAreaMappingReqDto);
}
