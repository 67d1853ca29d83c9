package com.yx.tcbj.center.price.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountAddEditReqDto;
import java.util.ArrayList;

/** Stand-in for the platform price center's API (outside code); answered by the centers' stand-in. */
public interface IPrBaseDiscountApi {

    RestResponse<Object> updateOrInsert(ArrayList<PrBaseDiscountAddEditReqDto> arrayList);

    RestResponse<Object> add(PrBaseDiscountAddEditReqDto prBaseDiscountAddEditReqDto);
}
