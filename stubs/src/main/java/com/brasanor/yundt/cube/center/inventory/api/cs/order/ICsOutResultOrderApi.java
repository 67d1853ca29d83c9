package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsOutResultOrderApi {
    RestResponse<List<String>> distributorSendBack(List<TcbjResGenReqDto> list);
}
