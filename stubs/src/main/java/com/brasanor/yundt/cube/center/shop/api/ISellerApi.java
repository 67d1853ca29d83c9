package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISellerApi {
    RestResponse<Long> addSeller(SellerReqDto sellerReqDto, Boolean param);

    RestResponse<Void> modifySeller(SellerReqDto sellerReqDto, Boolean param);
}
