/*
 * Declares a retail SKU price list query and a PageInfo-paged SKU retail price query.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import java.util.List;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform price center's API (outside code); answered by the centers' stand-in. */
public interface IBasePriceItemQueryApi {

    RestResponse<List<ItemSkuPriceQueryRespDto>> queryRetailSkuPrice(ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto);

    RestResponse<PageInfo<ItemSkuRetailPriceRespDto>> querySkuRetailPriceByPage(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto);
}
