package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IItemSkuApi {
    RestResponse<Void> modifyItemSku(List<ItemBundleReqDto> list);

    RestResponse<Void> addItemSku(List<ItemBundleReqDto> list);
}
