package com.brasanor.yundt.cube.center.promotion.api.query;

import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.promotion.api.dto.response.ExchangeBalanceAdvanceRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceQueryReqDto;

/** Stand-in for the platform promotion center's API (outside code); answered by the centers' stand-in. */
public interface IExchangeBalanceAdvanceQueryApi {

    RestResponse<PageInfo<ExchangeBalanceAdvanceRespDto>> queryByPage(ExchangeBalanceAdvanceQueryReqDto exchangeBalanceAdvanceQueryReqDto);
}
