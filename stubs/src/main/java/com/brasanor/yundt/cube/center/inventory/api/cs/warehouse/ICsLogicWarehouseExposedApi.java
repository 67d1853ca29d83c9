package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsLogicWarehouseExposedApi {
    RestResponse<CsLogicWarehouseRespDto> queryWarehouseTypeByCode(String param);
}
