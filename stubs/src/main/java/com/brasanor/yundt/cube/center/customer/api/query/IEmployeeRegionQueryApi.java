package com.brasanor.yundt.cube.center.customer.api.query;

import java.util.List;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import java.util.ArrayList;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface IEmployeeRegionQueryApi {

    RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByNames(CustomerAreaListExtReqDto customerAreaListExtReqDto);

    RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(ArrayList<String> arrayList);
}
