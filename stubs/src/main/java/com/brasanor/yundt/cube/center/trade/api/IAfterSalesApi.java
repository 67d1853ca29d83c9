package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import java.util.Map;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IAfterSalesApi {
    RestResponse<Map> addAfterSaleApply(ReturnReqDto returnReqDto);
}
