/*
 * Looks up seller supply prices for customer and SKU pairs and picks the price that applies to a
 * quantity. getItemPrice resolves the customer ids and makes one call to getSellerSkuPrice for all
 * customers and SKUs of the request. getSellerSkuPrice indexes the rows it gets back under a
 * "customerId-skuId" key. getItemPrice then walks each SKU for each customer and builds a response
 * only where that key has a supply price. getDefaultMatchPrice stands apart: it picks a ladder
 * price, then a discount price, then the base price from a single policy response.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.SellerSkuPriceDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.yx.tcbj.center.api.dto.request.SellerSkuPriceReqDto;
import com.yx.tcbj.center.api.dto.response.SellerSkuPriceRespDto;
import com.yx.tcbj.center.api.query.ISellerSkuPriceQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description 价格规则辅助工具类
 **/
@Component
public class IPriceRuleHelper {

    private final static Logger LOGGER = LoggerFactory.getLogger(IPriceRuleHelper.class);

    @Resource
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    /**
     * 获取所有的价格
     */
    public List<ItemPolicyPriceRespDto> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        // When the request carries no customer id list, the single custId is used as the only
        // customer id.
        List<Long> customerIds = communalPriceQueryReqDto.getCustomerIds();
        Long custId = communalPriceQueryReqDto.getCustId();
        if (CollUtil.isEmpty(customerIds)) {
            customerIds = ListUtil.toList(custId);
        }
        if (CollUtil.isEmpty(customerIds)) {
            return null;
        }
        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuList = communalPriceQueryReqDto.getSkuList();
        // With no SKUs the result is null rather than an empty list, so callers must check for
        // null.
        if (CollUtil.isEmpty(skuList)) {
            return null;
        }
        Map<Long, List<Long>> shopIdMap = skuList.stream().collect(Collectors.groupingBy(CommunalPriceQueryReqDto.ItemSkuPriceReqDto::getShopId, Collectors.mapping(CommunalPriceQueryReqDto.ItemSkuPriceReqDto::getSkuId, Collectors.toList())));
        shopIdMap.keySet();
        SellerSkuPriceReqDto sellerSkuPriceReqDto = new SellerSkuPriceReqDto();
        sellerSkuPriceReqDto.setCustomerIdList(customerIds);
        // Every SKU id from every shop goes into one request, and shops are not passed to the
        // price query.
        sellerSkuPriceReqDto.setSkuIdList(skuList.stream().map(CommunalPriceQueryReqDto.ItemSkuPriceReqDto::getSkuId).collect(Collectors.toList()));
        // 查询Sku供货价
        Map<String, SellerSkuPriceDto> sellerSkuPriceMap = getSellerSkuPrice(sellerSkuPriceReqDto);
        Map<String, BigDecimal> decimalMap = MapUtil.newHashMap();
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = new ArrayList<>();
        for (CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuInfo : skuList) {
            for (Long customerId : customerIds) {
                // The key is built the same way as in getSellerSkuPrice so the lookup matches,
                // e.g. customer 7 and SKU 100 give "7-100".
                String key = customerId + "-" + skuInfo.getSkuId();
                // Pairs with no row, or with a row whose min price is null, produce no response
                // and only a null entry in the logged map.
                if (sellerSkuPriceMap.containsKey(key) && Objects.nonNull(sellerSkuPriceMap.get(key).getMinSkuPrice())) {
                    SellerSkuPriceDto sellerSkuPriceDto = sellerSkuPriceMap.get(key);
                    ItemPolicyPriceRespDto itemPolicyPriceRespDto = new ItemPolicyPriceRespDto();
                    itemPolicyPriceRespDto.setItemId(skuInfo.getItemId());
                    // The shop id comes from the price row, while the log key below uses the shop
                    // id from the request.
                    itemPolicyPriceRespDto.setShopId(sellerSkuPriceDto.getShopId());
                    itemPolicyPriceRespDto.setSkuId(skuInfo.getSkuId());
                    itemPolicyPriceRespDto.setPrice(sellerSkuPriceDto.getMinSkuPrice());
                    itemPolicyPriceRespDto.setCustId(String.valueOf(customerId));
                    Map<String, Object> retailPriceMap = MapUtil.newHashMap();
                    BigDecimal retailPrice = sellerSkuPriceDto.getRetailPrice();
                    // The retail price is carried in extFields under "retailPrice" and can be
                    // null.
                    retailPriceMap.put("retailPrice", retailPrice);
                    itemPolicyPriceRespDto.setExtFields(retailPriceMap);
                    itemPolicyPriceRespDtos.add(itemPolicyPriceRespDto);
                    // The log key is shopId-customerId-skuId, e.g. shop 3 with key "7-100" gives
                    // "3-7-100".
                    decimalMap.put(skuInfo.getShopId() + "-" + key, itemPolicyPriceRespDto.getPrice());
                } else {
                    decimalMap.put(skuInfo.getShopId() + "-" + key, null);
                }
            }
        }

        LOGGER.info("[价格查询] >>> 客户{}查价结果[shopId-customerId-skuId:price]：{}", customerIds, decimalMap);
        return itemPolicyPriceRespDtos;
    }

    /**
     * 查询Sku供货价
     */
    public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        // The service response is unwrapped by RestResponseHelper before the rows are indexed.
        List<SellerSkuPriceRespDto> sellerSkuPriceRespDtos = RestResponseHelper.extractData(sellerSkuPriceQueryApi.queryList(sellerSkuPriceReqDto));
        List<Long> customerIdList = sellerSkuPriceReqDto.getCustomerIdList();
        boolean customerFlag = CollUtil.isNotEmpty(customerIdList);
        Map<String, SellerSkuPriceDto> skuPriceMap = MapUtil.newHashMap();
        for (SellerSkuPriceRespDto sellerSkuPriceRespDto : sellerSkuPriceRespDtos) {
            // Only the first row for each customer and SKU pair is kept, and later rows with the
            // same key are skipped.
            String key = sellerSkuPriceRespDto.getCustomerId() + "-" + sellerSkuPriceRespDto.getSkuId();
            if (skuPriceMap.containsKey(key)) {
                continue;
            }
            SellerSkuPriceDto sellerSkuPriceDto = new SellerSkuPriceDto();
            // Min and max price are both set from that one row's supply price, so for a given key
            // they are always equal.
            sellerSkuPriceDto.setMinSkuPrice(sellerSkuPriceRespDto.getSupplyPrice());
            sellerSkuPriceDto.setMaxSkuPrice(sellerSkuPriceRespDto.getSupplyPrice());
            sellerSkuPriceDto.setSellerId(sellerSkuPriceRespDto.getSellerId());
            sellerSkuPriceDto.setSkuId(sellerSkuPriceRespDto.getSkuId());
            sellerSkuPriceDto.setCustomerId(sellerSkuPriceRespDto.getCustomerId());
            sellerSkuPriceDto.setItemId(sellerSkuPriceRespDto.getItemId());
            sellerSkuPriceDto.setRetailPrice(sellerSkuPriceRespDto.getRetailPrice());
            sellerSkuPriceDto.setShopId(sellerSkuPriceRespDto.getShopId());
            skuPriceMap.put(key, sellerSkuPriceDto);
        }
        return skuPriceMap;
    }


    /**
     * Resolves the unit price for a quantity: the first ladder that matches, else the discount
     * price if the policy has one, else the base price.
     */
    public BigDecimal getDefaultMatchPrice(ItemPolicyPriceRespDto policyDto, Integer num) {
        // A null or zero quantity counts as 1, and negative quantities are kept as they are.
        if (num == null || num == 0) {
            num = 1;
        }
        if (policyDto == null) {
            return null;
        }
        BigDecimal acutualPrice = null;
        if (policyDto.getHasLadderPrice() && policyDto.getLadderPrices() != null && !policyDto.getLadderPrices().isEmpty()) {
            for (ItemPolicyPriceRespDto.LadderPrice ladderPrice : policyDto.getLadderPrices()) {
                // A missing lower bound becomes -1 and a missing upper bound becomes
                // Integer.MAX_VALUE, so an open side matches any quantity.
                int lower = ladderPrice.getLower() == null ? -1 : ladderPrice.getLower();
                int upper = ladderPrice.getUpper() == null ? Integer.MAX_VALUE : ladderPrice.getUpper();
                //判断阶梯范围 左闭右闭
                if (num.compareTo(lower) >= 0 && num.compareTo(upper) <= 0) {
                    acutualPrice = ladderPrice.getPrice();
                    break;
                }
            }
        }
        // The discount is used only when no ladder matched. If the discount price is itself null,
        // the base price below applies.
        if (acutualPrice == null && policyDto.getHasDiscountPrice()) {
            acutualPrice = policyDto.getDiscountPrice();
        }
        if (acutualPrice == null) {
            acutualPrice = policyDto.getPrice();
        }
        return acutualPrice;
    }

}
