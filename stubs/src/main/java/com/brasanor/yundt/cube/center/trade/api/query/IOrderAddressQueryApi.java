package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressSimpleRespDto;

import java.util.List;
import java.util.Set;

/** Stand-in for the platform trade center's API (outside code); answered by the centers' stand-in. */
public interface IOrderAddressQueryApi {

    RestResponse<List<OrderAddressSimpleRespDto>> queryByOrderNos(Set<String> orderNos);
}
