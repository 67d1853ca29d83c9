package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsPhysicsWarehouseApi {
    RestResponse<Void> initPhysicsWarehouse(CsPhysicsWarehouseAddReqDto csPhysicsWarehouseAddReqDto);

    RestResponse<List<CsPhysicsWarehouseRespDto>> queryByParam(CsPhysicsWarehouseQueryDto csPhysicsWarehouseQueryDto);

    RestResponse<Void> updatePhysicsWarehouse(Object param, CsPhysicsWarehouseUpdateReqDto csPhysicsWarehouseUpdateReqDto);
}
