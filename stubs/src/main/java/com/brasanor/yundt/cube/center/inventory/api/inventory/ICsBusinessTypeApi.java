package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBusinessTypeRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsBusinessTypeApi {
    RestResponse<CsBusinessTypeRespDto> queryByCode(String param);
}
