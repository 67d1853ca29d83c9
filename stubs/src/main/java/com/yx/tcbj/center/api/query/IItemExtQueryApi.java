package com.yx.tcbj.center.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import java.util.List;

/** Stand-in for the platform item center extension's API (outside code); answered by the centers' stand-in. */
public interface IItemExtQueryApi {

    RestResponse<List<ItemRespDto>> queryByItemLongCodes(List<String> itemLongCodes);
}
