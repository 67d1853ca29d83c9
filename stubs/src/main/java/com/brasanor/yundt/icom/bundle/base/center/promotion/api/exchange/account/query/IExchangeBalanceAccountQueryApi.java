package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform promotion center's API (outside code); answered by the centers' stand-in. */
public interface IExchangeBalanceAccountQueryApi {

    RestResponse<PageInfo<ExchangeBalanceAccountRespDto>> queryByPage(ExchangeBalanceAccountReqDto exchangeBalanceAccountReqDto);
}
