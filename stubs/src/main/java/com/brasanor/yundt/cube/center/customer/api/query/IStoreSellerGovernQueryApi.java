package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface IStoreSellerGovernQueryApi {

    RestResponse<List<StoreSellerGovernRespDto>> queryExcel(StoreSellerGovernQueryReqDto storeSellerGovernQueryReqDto);
}
