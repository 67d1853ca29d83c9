/*
 * Answers item price queries for the TCBJ price type by pairing every requested customer with
 * every requested SKU. getItemPrice puts all customers and SKUs into one batch request and passes
 * it to getSellerSkuPrice, which delegates to the injected handler and returns a map keyed
 * "customerId-skuId". The loop then looks up each pair by that same key format and turns each pair
 * that has a minimum price into one response row. priceType marks this implementation as the one
 * for PriceTypeEnum.TCBJ.
 */
package com.brasanor.tcbj.app.open.biz.price.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.SellerSkuPriceDto;
import com.brasanor.tcbj.center.openapi.api.enums.PriceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto.ItemSkuPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * TCBJ价格类型的商品价格查询
 * </p>
 */
@Service
public class TcbjPriceImpl extends BasePriceTypeServiceImpl {

	private static final Logger logger = LoggerFactory.getLogger(TcbjPriceImpl.class);

	@Resource
	private SellerSkuPriceHandler sellerSkuPriceHandler;

	@Override
	public RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
		// An empty or null customer list falls back to a list built from the single custId field.
		List<Long> customerIds = communalPriceQueryReqDto.getCustomerIds();
		Long custId = communalPriceQueryReqDto.getCustId();
		if(CollUtil.isEmpty(customerIds)){
			customerIds = ListUtil.toList(custId);
		}
		if (CollUtil.isEmpty(customerIds)) {
			return new RestResponse<>(ListUtil.empty());
		}

		// With no SKUs there is nothing to price, so an empty list is returned before any remote
		// lookup.
		List<ItemSkuPriceReqDto> skuList = communalPriceQueryReqDto.getSkuList();
		if (CollUtil.isEmpty(skuList)) {
			return new RestResponse<>(ListUtil.empty());
		}
		Map<Long, List<Long>> shopIdMap = skuList.stream().collect(
				// 按照店铺Id分组
				Collectors.groupingBy(ItemSkuPriceReqDto::getShopId,
						// 提取sku列表
						Collectors.mapping(ItemSkuPriceReqDto::getSkuId, Collectors.toList())
				)
		);
		shopIdMap.keySet();
		// One request carries every customer id and every SKU id, so a single handler call covers
		// the whole cross product; a SKU repeated in skuList is sent repeated.
		SellerSkuPriceReqDto sellerSkuPriceReqDto = new SellerSkuPriceReqDto();
		sellerSkuPriceReqDto.setCustomerIdList(customerIds);
		sellerSkuPriceReqDto.setSkuIdList(skuList.stream().map(ItemSkuPriceReqDto::getSkuId).collect(
				Collectors.toList()
		));
		// Keys in this map have the form "customerId-skuId", and the loop below must build its
		// keys the same way.
		Map<String, SellerSkuPriceDto> sellerSkuPriceMap = this.getSellerSkuPrice(sellerSkuPriceReqDto);
		// 记录查价结果，用于日志输出
		Map<String, BigDecimal> decimalMap = MapUtil.newHashMap();
		List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = new ArrayList<>();
		// Rows are SKU-major: for SKUs S1 and S2 and customers C1 to C3, the order is S1×C1,
		// S1×C2, S1×C3, then S2×C1 to S2×C3. A pair with no map entry or a null minimum price
		// produces no row.
		for (ItemSkuPriceReqDto skuInfo : skuList) {
			for (Long customerId : customerIds) {
				// For customer 7 and SKU 42 the key is "7-42".
				String key = customerId + "-" + skuInfo.getSkuId();
				// 如果价格存在且包含最底价，则进行处理
				if (sellerSkuPriceMap.containsKey(key) && Objects.nonNull(sellerSkuPriceMap.get(key).getMinSkuPrice())) {
					SellerSkuPriceDto sellerSkuPriceDto = sellerSkuPriceMap.get(key);
					ItemPolicyPriceRespDto itemPolicyPriceRespDto = new ItemPolicyPriceRespDto();
					itemPolicyPriceRespDto.setItemId(skuInfo.getItemId());
					// The shop id is taken from the price record, not from the requested SKU
					// entry.
					itemPolicyPriceRespDto.setShopId(sellerSkuPriceDto.getShopId());
					itemPolicyPriceRespDto.setSkuId(skuInfo.getSkuId());
					itemPolicyPriceRespDto.setPrice(sellerSkuPriceDto.getMinSkuPrice());
					itemPolicyPriceRespDto.setCustId(String.valueOf(customerId));
					// The retail price is placed in extFields under "retailPrice" and may be null.
					Map<String, Object> retailPriceMap = MapUtil.newHashMap();
					BigDecimal retailPrice = sellerSkuPriceDto.getRetailPrice();
					// 设置零售价
					retailPriceMap.put("retailPrice", retailPrice);
					itemPolicyPriceRespDto.setExtFields(retailPriceMap);
					itemPolicyPriceRespDtos.add(itemPolicyPriceRespDto);
					// The log key puts the request's shop id first, so shop 3 gives "3-7-42".
					decimalMap.put(skuInfo.getShopId() + "-" + key, itemPolicyPriceRespDto.getPrice());
					continue;
				}
				// A null value records in the log that this pair had no usable price.
				decimalMap.put(skuInfo.getShopId() + "-" + key, null);
			}
		}
		logger.info("[价格查询] >>> 客户{}查价结果[shopId-customerId-skuId:price]：{}", customerIds, decimalMap);
		return new RestResponse<>(itemPolicyPriceRespDtos);
	}

	@Override
	public RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto) {
		return null;
	}
	/**
	 * 查询-sku扩展价格
	 *
	 * @param sellerSkuPriceReqDto 商品查询价格请求参数
	 * @return 映射关系：【customerId-skuId】 -> 扩展价格
	 */
	@Override
	public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
		// The request is forwarded unchanged, and the handler's map is returned as is to
		// getItemPrice.
		logger.info("[价格查询] >>> 示例公司查询价格，查询价格请求参数：{}", sellerSkuPriceReqDto);
		return sellerSkuPriceHandler.getSellerSkuPrice(sellerSkuPriceReqDto);
	}

	@Override
	public PriceTypeEnum priceType() {
		return PriceTypeEnum.TCBJ;
	}

}
