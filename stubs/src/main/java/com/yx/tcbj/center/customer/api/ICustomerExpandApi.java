package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.api.dto.request.AddressExtReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerExpandApi {
    RestResponse<Void> deleteAndUpdateAddress(AddressExtReqDto addressExtReqDto);
}
