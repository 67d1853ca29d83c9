/*
 * Pricing strategy that queries the price center. It is registered under
 * PriceTypeEnum.PRICE_CENTER and is selected when itemPrice.useRules converts to that value. Item
 * prices and price limits go to the two injected query APIs, and their responses are passed
 * through unchanged. Seller SKU prices are not queried and come back as an empty map.
 */
package com.brasanor.tcbj.app.open.biz.price.impl;

import cn.hutool.core.map.MapUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.SellerSkuPriceDto;
import com.brasanor.tcbj.center.openapi.api.enums.PriceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ICommunalPriceQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.IPriceLimitQueryApi;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 调用价格中心的方案用来查询价格
 * </p>
 *
 */
@Service
public class PriceCenterPriceImpl extends BasePriceTypeServiceImpl {


    @Resource
    private ICommunalPriceQueryApi communalPriceQueryApi;

    @Resource
    private IPriceLimitQueryApi priceLimitQueryApi;


    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        logger.info("[价格查询] >>> 价格中心查询价格");
        // Sends the request unchanged to queryChannelPriceByCon. The response, including any
        // failure it carries, goes straight back to the caller.
        return communalPriceQueryApi.queryChannelPriceByCon(communalPriceQueryReqDto);
    }

    @Override
    public RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        // Price limit check goes to queryOrderPriceLimit. This code adds no checks of its own.
        return priceLimitQueryApi.queryOrderPriceLimit(priceBeanReqDto);
    }

    @Override
    public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        // Returns an empty map, unlike DefaultPriceImpl, so callers may iterate over the result
        // without a null check.
        return MapUtil.empty();
    }

    @Override
    public PriceTypeEnum priceType() {
        return PriceTypeEnum.PRICE_CENTER;
    }
}
