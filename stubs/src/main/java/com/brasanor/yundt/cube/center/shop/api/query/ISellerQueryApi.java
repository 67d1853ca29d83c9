package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import java.util.List;

/** Stand-in for the platform shop center's API (outside code); answered by the centers' stand-in. */
public interface ISellerQueryApi {

    RestResponse<List<SellerRespDto>> queryListOnPost(SellerQueryReqDto sellerQueryReqDto);


    RestResponse<List<SellerRespDto>> queryList(SellerQueryReqDto sellerQueryReqDto);
}
