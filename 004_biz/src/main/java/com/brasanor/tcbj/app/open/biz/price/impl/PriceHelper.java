/*
 * Sets final prices on an order request. assemblyPrice turns each order line into an
 * ItemPriceExtDto that carries the line's own price as the retail price. replacePrice then queries
 * IBItemPriceService and writes back ladder, discount or plain prices. getItemPrice picks one unit
 * price per line, using ladder first, then discount, then retail. assemblyPrice writes that price
 * into the line's price, original price and market price fields, and sums price times quantity
 * into the order's pay and total amounts.
 */
package com.brasanor.tcbj.app.open.biz.price.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.util.ObjectUtil;

import com.brasanor.tcbj.app.open.biz.price.IBItemPriceService;
import com.brasanor.tcbj.app.open.biz.utils.ErpOrderAssert;
import com.brasanor.tcbj.app.open.biz.utils.OrderExceptionEnum;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.ItemPriceExtDto;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PriceHelper {

    private static final Logger log = LoggerFactory.getLogger(PriceHelper.class);

    @Autowired
    private IBItemPriceService ibItemPriceService;

    // 组装价格
    public void assemblyPrice(OrderReqDto orderReqDto) {

        // 1. 订单行转换为 ItemPriceExtDto 列表，查询外部价格
        List<ItemPriceExtDto> itemPriceExtDtos = orderReqDto.getOrderItems().stream().map(this::converPriceReqDto).collect(Collectors.toList());
        // 替换零售价、阶梯价、折扣价
        this.replacePrice(itemPriceExtDtos, Long.valueOf(orderReqDto.getCustomerId()));
        // 2. 转换为 map
        Map<Long, ItemPriceExtDto> itemPriceExtDtoMap = itemPriceExtDtos.stream().collect(Collectors.toMap(ItemPriceExtDto::getSkuId, Function.identity(), (a, b) -> a));
        // 3. 获取最终价格, 同时设置原价和市场价和总价
        // 3.1 计算全量商品的实际价格
        BigDecimal totaPrice = BigDecimal.ZERO; // 总价
        for (TradeItemReqDto tradeItem : orderReqDto.getOrderItems()) {
            ItemPriceExtDto itemPriceExtDto = itemPriceExtDtoMap.get(Long.valueOf(tradeItem.getSkuSerial()));

            // A line whose SKU has no price entry fails with NO_OFFER and the item code.
            ErpOrderAssert.notNull(itemPriceExtDto, OrderExceptionEnum.NO_OFFER, tradeItem.getItemCode());

            BigDecimal itemPrice = this.getItemPrice(itemPriceExtDto, tradeItem.getItemNum());
            // getItemPrice returns null when a ladder is configured but no tier covers the
            // quantity. That case also fails with NO_OFFER.
            ErpOrderAssert.notNull(itemPrice, OrderExceptionEnum.NO_OFFER, tradeItem.getItemCode());

            tradeItem.setItemPrice(itemPrice);
            // 原销售价格(旧价格)
            tradeItem.setItemOrigPrice(itemPrice);
            tradeItem.setItemMarketPrice(itemPrice);

            // Line total is unit price times quantity. For example, 12.50 × 3 adds 37.50 to the
            // running sum.
            totaPrice = totaPrice.add(itemPrice.multiply(BigDecimal.valueOf(tradeItem.getItemNum())));
        }
        // Pay amount and total amount are both set to the same sum. No order-level discount is
        // applied here.
        orderReqDto.setPayAmount(totaPrice);
        orderReqDto.setTotalAmount(totaPrice);
    }

    /**
     * Chooses the unit price with ladder first, then discount, then retail. Tier bounds are
     * inclusive and a null upper bound has no limit. For example, with tiers [1,9] at 10.00 and
     * [10,null] at 8.00, a quantity of 10 gives 8.00. Overlapping tiers resolve to the first one
     * in list order. A ladder with no matching tier returns null and does not fall back to the
     * retail price.
     */
    public BigDecimal getItemPrice(ItemPriceExtDto itemPriceExtDto, Integer itemNum) {
        BigDecimal result = null;
        if (itemPriceExtDto.isHasLadderPrice()) {
            ItemPriceExtDto.LadderPrice ladderPrice = itemPriceExtDto.getLadderPrices().stream().filter(e -> e.getLower().compareTo(itemNum) <= 0 && (e.getUpper() == null || e.getUpper().compareTo(itemNum) >= 0)).findFirst().orElse(null);
            if (ladderPrice != null) {
                result = ladderPrice.getPrice();
            }
        } else if (itemPriceExtDto.isHasDiscountPrice()){
            result = itemPriceExtDto.getDiscountPrice();
        } else {
            // 默认价格
            result = itemPriceExtDto.getRetailPrice();
        }
        return result;
    }

    /**
     * 批量执行，查询外部价格，修改零售价、阶梯价格、折扣价格等
     *
     * @param priceExtDtos
     */
    public void replacePrice(List<? extends ItemPriceExtDto> priceExtDtos, Long customerId) {

        // A null or empty list sends no query and changes nothing.
        if (CollectionUtil.isNotEmpty(priceExtDtos)) {

            CommunalPriceQueryReqDto communalPriceQueryReqDto = new CommunalPriceQueryReqDto();
            communalPriceQueryReqDto.setCustId(customerId);
            // Every query uses the SUPPLY_CHANNEL price category and the given customer. The
            // policy date is the current time.
            communalPriceQueryReqDto.setPriceCategoryCode(CategoryCodeEnum.SUPPLY_CHANNEL.getCode());
            // 政策日期设置成当前日期
            communalPriceQueryReqDto.setPolicyDate(DateTime.now());

            List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuList = new ArrayList<>(priceExtDtos.size());
            for (ItemPriceExtDto priceExtDto : priceExtDtos) {
                CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                // Copies properties with matching names first. The sell price is then set from the
                // retail price, so the query carries the line's current price.
                BeanUtil.copyProperties(priceExtDto, itemSkuPriceReqDto);
                itemSkuPriceReqDto.setSkuSellPrice(priceExtDto.getRetailPrice());
                itemSkuPriceReqDto.setShopId(priceExtDto.getShopId());
                // Entries without a skuId are left out of the request. They stay in the caller's
                // list with their prices unchanged.
                if (ObjectUtil.isNotEmpty(itemSkuPriceReqDto.getSkuId())) {
                    skuList.add(itemSkuPriceReqDto);
                }
            }
            communalPriceQueryReqDto.setSkuList(skuList);

            log.info("开始查询外部价格");
            //查询商品价格
            List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = ibItemPriceService.getItemPrice(communalPriceQueryReqDto).getData();

            // With null or empty data, for example from DefaultPriceImpl, every entry keeps the
            // price it had.
            if (CollectionUtil.isNotEmpty(itemPolicyPriceRespDtos)) {
                // 遍历更新价格
                for (ItemPolicyPriceRespDto itemPolicyPriceRespDto : itemPolicyPriceRespDtos) {
                    // 从 priceExtDtos 找到相关的项进行赋值
                    for (ItemPriceExtDto priceExtDto : priceExtDtos) {
                        // Each response row is matched against every entry. All entries with that
                        // skuId are updated, with a cost of responses times entries.
                        if (itemPolicyPriceRespDto.getSkuId().equals(priceExtDto.getSkuId())) {
                            // 判断是不是有阶梯价
                            if (itemPolicyPriceRespDto.getHasLadderPrice()) {
                                log.info("itemId=[{}]skuId=[{}]itemName=[{}]配置了阶梯价", priceExtDto.getItemId(), priceExtDto.getSkuId(), priceExtDto.getItemName());
                                priceExtDto.setHasLadderPrice(true);
                                List<ItemPriceExtDto.LadderPrice> ladderPrices = new ArrayList<>();
                                for (ItemPolicyPriceRespDto.LadderPrice ladderPrice : itemPolicyPriceRespDto.getLadderPrices()) {
                                    ItemPriceExtDto.LadderPrice price = new ItemPriceExtDto.LadderPrice();
                                    BeanUtil.copyProperties(ladderPrice, price);
                                    ladderPrices.add(price);
                                }
                                // The tier list is replaced as a whole with copies of the response
                                // tiers. Tier fields are copied by matching property names.
                                priceExtDto.setLadderPrices(ladderPrices);
                            } else if (itemPolicyPriceRespDto.getHasDiscountPrice()) {
                                log.info("itemId=[{}]skuId=[{}]itemName=[{}]配置了折扣", priceExtDto.getItemId(), priceExtDto.getSkuId(), priceExtDto.getItemName());
                                priceExtDto.setHasDiscountPrice(true);
                                priceExtDto.setDiscountPrice(itemPolicyPriceRespDto.getDiscountPrice());
                            } else {
                                // Only the retail price changes. getItemPrice uses it when neither
                                // the ladder flag nor the discount flag is set.
                                priceExtDto.setRetailPrice(itemPolicyPriceRespDto.getPrice());
                            }

                        }
                    }
                }

            }

        }

    }

    /**
     * Builds the price-lookup entry for one order line. The item, SKU and shop ids are converted
     * with Long.valueOf. The line's submitted item price becomes the baseline retail price.
     */
    private ItemPriceExtDto converPriceReqDto(TradeItemReqDto tradeItemReqDto) {

        ItemPriceExtDto itemPriceExtDto = new ItemPriceExtDto();
        itemPriceExtDto.setItemId(Long.valueOf(tradeItemReqDto.getItemSerial()));
        itemPriceExtDto.setSkuId(Long.valueOf(tradeItemReqDto.getSkuSerial()));
        itemPriceExtDto.setRetailPrice(tradeItemReqDto.getItemPrice());
        itemPriceExtDto.setShopId(Long.valueOf(tradeItemReqDto.getShopId()));

        return itemPriceExtDto;
    }

}
