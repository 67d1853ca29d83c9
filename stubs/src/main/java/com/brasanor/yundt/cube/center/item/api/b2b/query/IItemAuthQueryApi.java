package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import java.util.List;

/** Stand-in for the platform item center's API (outside code); answered by the centers' stand-in. */
public interface IItemAuthQueryApi {

    RestResponse<List<ItemAuthRespDto>> queryByTargetIds(ItemAuthReqDto itemAuthReqDto);
}
