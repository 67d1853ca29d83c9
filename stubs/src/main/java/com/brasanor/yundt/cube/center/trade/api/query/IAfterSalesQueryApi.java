package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IAfterSalesQueryApi {
    RestResponse<PageInfo<ReturnRespDto>> queryReturnByPage(String param, Integer param2, Integer param3);

    RestResponse<ReturnDetailRespDto> queryReturnDetail(String param, String param2);
}
