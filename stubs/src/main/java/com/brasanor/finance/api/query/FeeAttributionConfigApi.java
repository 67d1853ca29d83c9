package com.brasanor.finance.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.finance.api.dto.request.FeeAttributionConfigDetailQueryReqDto;
import com.brasanor.finance.api.dto.response.FeeAttributionConfigRespDto;

/** Stand-in for an API of the platform finance center (outside code). */
public interface FeeAttributionConfigApi {

    RestResponse<FeeAttributionConfigRespDto> detailFeeAttributionConfig(FeeAttributionConfigDetailQueryReqDto reqDto);
}
