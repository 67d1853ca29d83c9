package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;

import java.util.List;

/** Stand-in for the platform shop center's API (outside code); answered by the centers' stand-in. */
public interface IShopExtQueryApi {

    RestResponse<List<ShopBaseDto>> queryShopListBySellerOrgId(Long sellerOrgId);


    RestResponse<List<ShopBaseDto>> queryShopListBySellerId(Long param);
}
