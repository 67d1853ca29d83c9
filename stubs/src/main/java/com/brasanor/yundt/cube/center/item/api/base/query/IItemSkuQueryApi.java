package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IItemSkuQueryApi {
    RestResponse<List<ItemSkuRespDto>> queryBySkuCode(List<String> list);

    RestResponse<List<ItemSkuExtRespDto>> querySkuExtBySkuId(List<Long> list);

    RestResponse<List<ItemSkuRespDto>> queryByItemId(Long param);

    RestResponse<List<ItemSkuRespDto>> queryDetailByItemIds(List<Long> list);
}
