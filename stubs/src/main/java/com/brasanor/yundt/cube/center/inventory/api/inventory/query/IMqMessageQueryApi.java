package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IMqMessageQueryApi {
    RestResponse<List<MqMessageRespDto>> queryByNo(List<String> list);
}
