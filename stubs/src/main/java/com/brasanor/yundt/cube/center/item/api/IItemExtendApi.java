package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IItemExtendApi {
    RestResponse<Void> modifyItemExtend(ItemExtendReqDto itemExtendReqDto);

    RestResponse<Void> addItemExtend(ItemExtendReqDto itemExtendReqDto);

    RestResponse<Void> modifyPrice(ItemExtendReqDto itemExtendReqDto);
}
