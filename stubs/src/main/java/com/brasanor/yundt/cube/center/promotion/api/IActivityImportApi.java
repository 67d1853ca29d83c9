package com.brasanor.yundt.cube.center.promotion.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeAccountImportInfoReqDto;

/** Stand-in for the platform promotion center's API (outside code); answered by the centers' stand-in. */
public interface IActivityImportApi {

    RestResponse<Object> batchImportExchangeAccount(ExchangeAccountImportInfoReqDto exchangeAccountImportInfoReqDto);
}
