package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IItemAuthApi {
    RestResponse<Void> batchNewAddItemAuth(List<ItemAuthReqDto> list);

    RestResponse<Void> modifyItemAuth(ItemAuthReqDto itemAuthReqDto);

    RestResponse<Void> batchAddItemAuth(List<ItemAuthReqDto> list);
}
