package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyAddReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IBasePriceApplyApi {
    RestResponse<Long> syncErpBasePriceApplyAndAudit(BasePriceApplyAddReqDto basePriceApplyAddReqDto);
}
