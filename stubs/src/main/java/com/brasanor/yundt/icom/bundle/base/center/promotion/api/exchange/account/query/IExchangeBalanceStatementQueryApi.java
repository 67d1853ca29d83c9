package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform promotion center's API (outside code); answered by the centers' stand-in. */
public interface IExchangeBalanceStatementQueryApi {

    RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryByPage(ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto);
}
