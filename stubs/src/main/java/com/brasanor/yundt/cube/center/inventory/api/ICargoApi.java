package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoCreateReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICargoApi {
    RestResponse<Void> addCargo(CargoCreateReqDto cargoCreateReqDto);
}
