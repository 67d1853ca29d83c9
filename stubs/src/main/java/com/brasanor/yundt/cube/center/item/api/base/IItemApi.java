package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IItemApi {
    RestResponse<Void> modifyItem(ItemReqDto itemReqDto);

    RestResponse<Long> addItem(ItemChangeApplyDto itemChangeApplyDto);
}
