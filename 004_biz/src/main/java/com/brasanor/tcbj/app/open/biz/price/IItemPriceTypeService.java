/*
 * Strategy contract for price lookups. Each implementation reports its own PriceTypeEnum key, and
 * BItemPriceService builds a map from those keys. It then forwards price queries to the one
 * implementation whose key matches the configured rule.
 */
package com.brasanor.tcbj.app.open.biz.price;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.SellerSkuPriceDto;
import com.brasanor.tcbj.center.openapi.api.enums.PriceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;

import java.util.List;
import java.util.Map;

public interface IItemPriceTypeService {


    /**
     * Key under which BItemPriceService registers this strategy. It must differ from every other
     * implementation's key, because the map is built with Collectors.toMap, which throws on
     * duplicate keys.
     */
    PriceTypeEnum priceType();

    RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto);

    RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto);

    /**
     * Returns seller SKU prices keyed by string. Implementations differ on the empty case:
     * DefaultPriceImpl returns null and PriceCenterPriceImpl returns an empty map.
     */
    Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto);
}
