package com.yx.tcbj.center.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.api.dto.request.ItemAuthBatchReqDto;

/** Stand-in for the platform api center's API (outside code); answered by the centers' stand-in. */
public interface IItemAuthExpandApi {

    RestResponse<Object> btachCustomerItemAuth(ItemAuthBatchReqDto itemAuthBatchReqDto);
}
