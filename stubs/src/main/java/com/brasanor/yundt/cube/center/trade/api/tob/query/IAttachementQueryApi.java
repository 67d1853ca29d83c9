package com.brasanor.yundt.cube.center.trade.api.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IAttachementQueryApi {
    RestResponse<List<AttachementReqDto>> queryByNoAndType(String param, String param2);
}
