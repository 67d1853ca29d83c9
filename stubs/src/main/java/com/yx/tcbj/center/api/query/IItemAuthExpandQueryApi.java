package com.yx.tcbj.center.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.yx.tcbj.center.api.dto.request.ItemAuthExtQueryReqDto;
import java.util.List;

/** Stand-in for the platform api center's API (outside code); answered by the centers' stand-in. */
public interface IItemAuthExpandQueryApi {

    RestResponse<List<ItemAuthQueryRespDto>> queryShellItemList(ItemAuthExtQueryReqDto itemAuthExtQueryReqDto);
}
