package com.brasanor.yundt.cube.center.rebate.api.query;

import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderQueryReqDto;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IOrderQueryApi {

    RestResponse<PageInfo<OrderRespDto>> queryOrderByPage(OrderQueryReqDto orderQueryReqDto, Integer pageNum, Integer pageSize);
}
