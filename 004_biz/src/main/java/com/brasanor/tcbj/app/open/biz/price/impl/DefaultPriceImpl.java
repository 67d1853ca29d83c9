/*
 * No-op pricing strategy, registered under PriceTypeEnum.DEFAULT. It returns responses that this
 * code fills with no data. Callers therefore keep the prices they already have.
 */
package com.brasanor.tcbj.app.open.biz.price.impl;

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

import org.springframework.stereotype.Service;

/**
 * <p>
 * 默认查询价格，不做操作
 * </p>
 *
 */
@Service
public class DefaultPriceImpl extends BasePriceTypeServiceImpl {

    /**
     * 价格，不处理，原样返回
     *
     * @param communalPriceQueryReqDto
     * @return
     */
    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        logger.info("[价格查询] >>> 默认查询价格，原样返回");
        // No data is set here. PriceHelper.replacePrice skips empty data, so each order line keeps
        // its submitted price as its retail price.
        return new RestResponse<>();
    }

    @Override
    public RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        // Returns a new response with no payload. Whatever RestResponse holds by default is what
        // the caller sees.
        return new RestResponse<>();
    }

    @Override
    public PriceTypeEnum priceType() {
        // DEFAULT is also the default of itemPrice.useRules, so this strategy is chosen when that
        // property is not set.
        return PriceTypeEnum.DEFAULT;
    }

    @Override
    public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        // Returns null, not an empty map. Callers must check for null before using the result.
        return null;
    }

}
