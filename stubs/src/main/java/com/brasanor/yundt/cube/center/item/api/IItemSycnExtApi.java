package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.SapMaterialDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IItemSycnExtApi {
    RestResponse<Void> addProValue(ItemProValue itemProValue);

    RestResponse<Void> syncSapMaterial(SapMaterialDto sapMaterialDto);

    RestResponse<Void> updateOrInsertItemAuth(List<ItemAuthReqDto> list);
}
