/*
 * Price view of one SKU, item and shop: a retail price, plus ladder tiers and a discount price,
 * each paired with a boolean flag that says whether it exists.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.price;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Data
public class ItemPriceExtDto extends BaseVo {

    @ApiModelProperty(name = "skuId", value = "商品skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "retailPrice", value = "商品零售价")
    private BigDecimal retailPrice;


    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Primitive, so it defaults to false; Lombok names its getter isHasLadderPrice.
     */
    @ApiModelProperty("是否存在阶梯价格")
    private boolean hasLadderPrice;

    /**
     * Starts as an empty list, so readers get a non-null list unless a setter passes null.
     */
    @ApiModelProperty("商品阶梯价格")
    private List<LadderPrice> ladderPrices = new ArrayList<>();

    @ApiModelProperty("是否存在折扣价格")
    private boolean hasDiscountPrice;

    @ApiModelProperty("折扣价格")
    private BigDecimal discountPrice;


    @Data
    public static class LadderPrice {

        private Integer lower;

        private Integer upper;

        private BigDecimal price;

    }

}
