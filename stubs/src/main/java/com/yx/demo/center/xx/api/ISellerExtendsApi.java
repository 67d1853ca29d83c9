package com.yx.demo.center.xx.api;

import com.brasanor.rest.RestResponse;
import com.yx.demo.center.xx.api.dto.request.SellerBizStatusReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISellerExtendsApi {
    RestResponse<Void> changeStatus(SellerBizStatusReqDto sellerBizStatusReqDto);
}
