package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IUnitApi {
    RestResponse<Long> addUnit(UnitReqDto unitReqDto);
}
