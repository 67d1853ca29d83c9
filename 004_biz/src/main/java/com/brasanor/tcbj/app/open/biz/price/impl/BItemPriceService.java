/*
 * Picks one pricing strategy at call time and forwards item-price and price-limit requests to it.
 * All IItemPriceTypeService beans are injected as a list. On first use the list is turned into a
 * static map keyed by each bean's priceType(). The itemPrice.useRules property is converted to a
 * PriceTypeEnum to choose the entry. If no strategy is registered for that value, the call fails
 * with a BizException instead of falling back.
 */
package com.brasanor.tcbj.app.open.biz.price.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.price.IBItemPriceService;
import com.brasanor.tcbj.app.open.biz.price.IItemPriceTypeService;
import com.brasanor.tcbj.center.openapi.api.enums.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class BItemPriceService implements IBItemPriceService {

    private static Logger logger = LoggerFactory.getLogger(BItemPriceService.class);

    /**
     * 是否查询价格中心的价格
     */
    @Value("${itemPrice.usePriceCenterPrice:true}")
    private boolean usePriceCenterPrice;

    /**
     * 价格使用规则，DEFAULT 默认模式 PRICE_CENTER 查询价格中心模式
     */
    @Value("${itemPrice.useRules:DEFAULT}")
    private String itemPriceUseRules;


    @Resource
    private List<IItemPriceTypeService> itemPriceTypeServiceList;

    /**
     * Static, so it is shared by all instances and built only once, on the first getPriceService
     * call.
     */
    private static Map<PriceTypeEnum, IItemPriceTypeService> itemPriceTypeMap;

    public IItemPriceTypeService getPriceService() {
        if (Objects.isNull(itemPriceTypeMap)) {
            // The null check and assignment are not synchronized, so two first calls running at
            // once may each build the map. Both results hold the same beans.
            itemPriceTypeMap = itemPriceTypeServiceList.stream().collect(Collectors.toMap(IItemPriceTypeService::priceType, Function.identity()));
        }
        //查看是否指定价格中心查询
        PriceTypeEnum priceTypeEnum = PriceTypeEnum.toPriceTypeEnum(itemPriceUseRules);
        if (itemPriceTypeMap.containsKey(priceTypeEnum)) {
            return itemPriceTypeMap.get(priceTypeEnum);
        }
        logger.error("[价格查询] >>> 模式[{}]没有对应的实现类", itemPriceUseRules);
        // Reached when the converted enum has no registered strategy. The error code is 10000 and
        // the message names the configured rule.
        throw new BizException("10000", "模式" + itemPriceUseRules + "没有对应的实现类");
    }

    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {

        // Resolves the strategy on every call, so the map lookup runs each time. The strategy's
        // response is returned unchanged.
        return getPriceService().getItemPrice(communalPriceQueryReqDto);

    }

    @Override
    public RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        return getPriceService().queryPriceLimit(priceBeanReqDto);
    }
}
