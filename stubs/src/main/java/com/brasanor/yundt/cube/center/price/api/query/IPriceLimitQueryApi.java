/*
 * Declares a PageInfo-paged price-limit query and an order price-limit query returning
 * PriceAddOrModifyRespDto.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitSkuDetailRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform price center's API (outside code); answered by the centers' stand-in. */
public interface IPriceLimitQueryApi {

    RestResponse<PageInfo<PriceLimitSkuDetailRespDto>> queryCustSkuPriceLimitByPage(PriceLimitSkuQueryReqDto priceLimitSkuQueryReqDto);


    RestResponse<PriceAddOrModifyRespDto> queryOrderPriceLimit(PriceBeanReqDto priceBeanReqDto);
}
