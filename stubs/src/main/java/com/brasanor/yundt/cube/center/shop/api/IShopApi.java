package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IShopApi {
    RestResponse<Long> addShop(ShopDto shopDto, Boolean param);
}
