package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IOrderQueryApi {
    RestResponse<OrderDetailRespDto> getOrderDetail(String param);

    RestResponse<PageInfo<OrderRespDto>> queryByPage(String param, Integer param2, Integer param3);
}
