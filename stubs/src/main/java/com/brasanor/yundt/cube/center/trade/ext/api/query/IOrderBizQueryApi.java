package com.brasanor.yundt.cube.center.trade.ext.api.query;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;

/** Stand-in for the platform trade center's order query API (outside code); answered by the centers' stand-in. */
public interface IOrderBizQueryApi {

    RestResponse<OrderDetailRespDto> getOrderDetail(String orderNo);

    RestResponse<OrderDetailRespDto> getOrderDetail(String orderNo, String orderType);

    RestResponse<PageInfo<OrderBizRespDto>> queryByPageOnPost(OrderQueryReqDto orderQueryReqDto, int i, int i2);
}
