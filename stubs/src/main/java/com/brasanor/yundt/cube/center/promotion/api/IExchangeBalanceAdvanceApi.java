package com.brasanor.yundt.cube.center.promotion.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceReqDto;

/** Stand-in for the platform promotion center's API (outside code); answered by the centers' stand-in. */
public interface IExchangeBalanceAdvanceApi {

    RestResponse<Object> addExchangeBalanceAdvance(ExchangeBalanceAdvanceReqDto exchangeBalanceAdvanceReqDto);
}
