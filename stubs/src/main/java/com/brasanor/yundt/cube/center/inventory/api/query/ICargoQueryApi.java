package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICargoQueryApi {
    RestResponse<CargoRespDto> queryByCode(String param, String param2);
}
