package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPcpItemQueryApi {
    RestResponse<List<PcpItemRespDto>> queryItemByItemLongCodes(List<String> list);

    RestResponse<PcpItemRespDto> queryByPrimaryKey(Long param);
}
