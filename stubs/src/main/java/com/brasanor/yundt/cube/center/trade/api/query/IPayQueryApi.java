package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPayQueryApi {
    RestResponse<PageInfo<PayRecordRespDto>> queryByPage(String param, Integer param2, Integer param3);
}
