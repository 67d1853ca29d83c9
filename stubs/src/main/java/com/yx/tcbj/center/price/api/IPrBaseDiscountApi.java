package com.yx.tcbj.center.price.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountAddEditReqDto;
import java.util.List;

/** Stand-in for the platform price center's API (outside code); answered by the centers' stand-in. */
public interface IPrBaseDiscountApi {

    RestResponse<Object> updateOrInsert(List<PrBaseDiscountAddEditReqDto> list);

    RestResponse<Object> add(PrBaseDiscountAddEditReqDto prBaseDiscountAddEditReqDto);
}
