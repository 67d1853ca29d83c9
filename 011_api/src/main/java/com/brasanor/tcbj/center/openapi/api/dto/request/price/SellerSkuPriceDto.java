/*
 * Holds the price range of one SKU for a seller and shop, and optionally a customer, with
 * hand-written accessors and no equals or hashCode. Callers set minSkuPrice and maxSkuPrice first,
 * then pass each candidate price to putSkuPrice, which widens the range one value at a time.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.price;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class SellerSkuPriceDto {

    @ApiModelProperty(name = "sellerId", value = "卖家（商家/大B）ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "customerId", value = "买家（客户/小B）ID")
    private Long customerId;

    @ApiModelProperty(name = "itemId", value = "item ID")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "SKU ID")
    private Long skuId;

    @ApiModelProperty(name = "minSkuPrice", value = "最低sku价格")
    private BigDecimal minSkuPrice;

    @Deprecated
    @ApiModelProperty(name = "maxSkuPrice", value = "最高sku价格，当 客户id不参与键值生成时(如店铺商品授权列表是不知道是哪个客户的，sku才有最低价格和最高价格)")
    private BigDecimal maxSkuPrice;

    /**
     * putSkuPrice never touches retailPrice, so it has to be set separately.
     */
    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getMinSkuPrice() {
        return minSkuPrice;
    }

    public void setMinSkuPrice(BigDecimal minSkuPrice) {
        this.minSkuPrice = minSkuPrice;
    }

    public BigDecimal getMaxSkuPrice() {
        return maxSkuPrice;
    }

    public void setMaxSkuPrice(BigDecimal maxSkuPrice) {
        this.maxSkuPrice = maxSkuPrice;
    }

    /**
     * A null candidate is ignored. A candidate below the minimum replaces the minimum; otherwise,
     * a candidate above the maximum replaces the maximum. Both bounds must be set before the call,
     * because BigDecimal.compareTo throws NullPointerException when the minimum is null or when
     * the maximum is used while null. Example with min 10 and max 20: 5 sets min to 5, 25 sets max
     * to 25, and 15 or 20.00 changes nothing.
     */
    public void putSkuPrice(BigDecimal supplyPrice) {
        if (Objects.isNull(supplyPrice) ){
            return;
        }
        // Because of the else-if, a new minimum never updates the maximum, so seeding both bounds
        // from the first price keeps max at or above min.
        if (supplyPrice.compareTo(getMinSkuPrice()) == -1 ) {
            this.setMinSkuPrice(supplyPrice);
        } else if (getMaxSkuPrice().compareTo(supplyPrice) == -1) {
            this.setMaxSkuPrice(supplyPrice);
        }
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
