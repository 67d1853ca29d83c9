package com.yx.tcbj.center.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import java.util.List;

/** Stand-in for the platform api center's API (outside code); answered by the centers' stand-in. */
public interface IItemSycnExtApi {

    RestResponse<Object> updateOrInsertItemAuth(List<ItemAuthReqDto> list);
}
