package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;
import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerAreaExtApi {

    RestResponse<Object> saveOrUpdateSaleArea(List<CustomerAreaExtReqDto> list);


    RestResponse<Void> addCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto);



    RestResponse<Void> updateCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto);
}
