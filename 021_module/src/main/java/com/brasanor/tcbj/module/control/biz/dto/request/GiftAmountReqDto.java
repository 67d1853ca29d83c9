/*
 * Carries one order's shop, customer, bought items and gifts as a plain holder. Nothing here
 * checks a value or sets a default, so null ids or lists reach the service exactly as sent.
 */
package com.brasanor.tcbj.module.control.biz.dto.request;

import com.brasanor.tcbj.center.control.api.dto.request.BizOrderItemReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * One order's gift-amount query: the shop and customer placing it, the goods bought and the gifts
 * taken.
 */
@ApiModel(value = "GiftAmountReqDto", description = "下单时查询赠品额度请求DTO")
public class GiftAmountReqDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * Goods bought and gifts taken have the same element type, BizOrderItemReqDto, but are kept in
     * separate lists.
     */
    @ApiModelProperty(name = "itemList", value = "购买的商品列表")
    private List<BizOrderItemReqDto> itemList;

    @ApiModelProperty(name = "giftList", value = "购买的赠品列表")
    private List<BizOrderItemReqDto> giftList;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public List<BizOrderItemReqDto> getItemList() {
        return itemList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getItemList; setGiftList behaves the same way.
     */
    public void setItemList(List<BizOrderItemReqDto> itemList) {
        this.itemList = itemList;
    }

    public List<BizOrderItemReqDto> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<BizOrderItemReqDto> giftList) {
        this.giftList = giftList;
    }
}
