/*
 * Mutable holder for extra display data on an order item: item id, image path, shop name, channel
 * code, a sub type and an external points object from the item center. It has only plain getters
 * and setters, and nothing validates or defaults the values, so any of them may be null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;

public class OrderItemExtDto {

    private Long itemId;

    private String imgPath;

    private String shopName;

    /**
     * 商品渠道码
     */
    private Integer shelfType;

    /**
     * 外部积分
     */
    private ShelfIntegralRespDto shelfIntegral;

    /**
     * Boxed Integer with no codes defined in this class; it stays null until set.
     */
    private Integer subType;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the stored object itself, so changes made through it also show in this item.
     */
    public ShelfIntegralRespDto getShelfIntegral() {
        return shelfIntegral;
    }

    public void setShelfIntegral(ShelfIntegralRespDto shelfIntegral) {
        this.shelfIntegral = shelfIntegral;
    }

    public Integer getShelfType() {
        return shelfType;
    }

    public void setShelfType(Integer shelfType) {
        this.shelfType = shelfType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}
