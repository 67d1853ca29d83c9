/*
 * Declares shop lookups by a set of ids, a query DTO, a list of codes or a single code, each
 * answer wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;

import com.brasanor.rest.RestResponse;
import java.util.List;
import java.util.Set;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;

/** Stand-in for an API of the platform shop center (outside code). */
public interface IShopQueryApi {

    RestResponse<List<ShopDto>> queryByIds(Set<Long> ids);


    RestResponse<List<ShopDto>> queryShopList(ShopQueryDto shopQueryDto);



    RestResponse<List<ShopDto>> queryShopByCode(ShopQueryReqDto shopQueryReqDto);



    RestResponse<ShopBaseDto> queryBaseById(Long param);



    RestResponse<ShopDto> queryByCode(String param);



    RestResponse<List<ShopDto>> queryShopListNew(ShopQueryDto shopQueryDto);
}
