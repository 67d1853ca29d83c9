package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;

/** Stand-in for the platform shop center's API (outside code); answered by the centers' stand-in. */
public interface ISellerExtQueryApi {


    RestResponse<SellerRespDto> querySellerByOrganizationId(Long param);
}
