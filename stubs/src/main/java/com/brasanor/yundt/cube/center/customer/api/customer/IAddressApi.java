package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface IAddressApi {

    RestResponse<Object> addAddress(AddressAddReqDto addressAddReqDto);
}
