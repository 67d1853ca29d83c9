package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface IStoreAreaQueryApi {

    RestResponse<StoreAreaRespDto> queryByProvince(StoreQueryProvinceReqDto storeQueryProvinceReqDto);
}
