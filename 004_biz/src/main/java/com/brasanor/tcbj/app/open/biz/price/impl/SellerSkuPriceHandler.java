/*
 * Fetches seller SKU price rows and turns them into a map keyed by customer id and SKU id. Only
 * the first row seen for each pair is kept.
 */
package com.brasanor.tcbj.app.open.biz.price.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.SellerSkuPriceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ISellerSkuPriceQueryApi;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class SellerSkuPriceHandler {
    @Resource
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        // Unwraps the list returned by queryList with RestResponseHelper.extractData. The loop
        // below iterates over it directly.
        List<SellerSkuPriceRespDto> sellerSkuPriceRespDtos = RestResponseHelper.extractData(this.sellerSkuPriceQueryApi.queryList(sellerSkuPriceReqDto));
        List<Long> customerIdList = sellerSkuPriceReqDto.getCustomerIdList();
        CollUtil.isNotEmpty(customerIdList);
        Map<String, SellerSkuPriceDto> skuPriceMap = MapUtil.newHashMap();

        for(SellerSkuPriceRespDto sellerSkuPriceRespDto : sellerSkuPriceRespDtos) {
            // Key is customer id, a dash, then SKU id. For example, customer 7 and SKU 42 give
            // "7-42".
            String key = sellerSkuPriceRespDto.getCustomerId() + "-" + sellerSkuPriceRespDto.getSkuId();
            // A later row for the same customer and SKU is ignored. Which row is kept depends on
            // the order the query returns them in.
            if (!skuPriceMap.containsKey(key)) {
                SellerSkuPriceDto sellerSkuPriceDto = new SellerSkuPriceDto();
                // Minimum and maximum are both set to the kept row's supply price, so they are
                // always equal.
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
        }

        // The map is empty when the query returns no rows.
        return skuPriceMap;
    }
}
