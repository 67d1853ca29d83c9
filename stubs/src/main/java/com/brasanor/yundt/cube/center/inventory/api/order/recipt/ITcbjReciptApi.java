package com.brasanor.yundt.cube.center.inventory.api.order.recipt;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InDraOrderRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ITcbjReciptApi {
    RestResponse<List<InDraOrderRespDto>> inOrderQuery(SimpleRequestDto simpleRequestDto);
}
