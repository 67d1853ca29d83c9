/*
 * Carries one SKU row of an item listing as a Swagger-documented data object. It adds item, shop,
 * catalogue, stock and order-limit fields on top of whatever ItemPriceExtDto supplies. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.price;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ItemSkuListRespDto", description = "商品Sku信息")
@Data
public class ItemSkuListRespDto extends ItemPriceExtDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * allowEmptyValue only affects the API documentation; nothing here rejects or fills an empty
     * or null code.
     */
    @ApiModelProperty(name = "itemCode", value = " 商品编码  ",allowEmptyValue = true)
    private String itemCode;

    @ApiModelProperty(name = "attr", value = "属性")
    private String attr;

    @ApiModelProperty(name = "path", value = "商品图片")
    private String path;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "商品skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "规格编号")
    private String skuCode;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    @ApiModelProperty(name = "itemNum", value = "购买数量")
    private Long itemNum;

    /**
     * Prices are BigDecimal, so compare them with compareTo rather than equals, since equals
     * treats 10.0 and 10.00 as different.
     */
    @ApiModelProperty(name = "sellPrice", value = "商品售价")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "retailPrice", value = "商品零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "unitName", value = "单位名称")
    private String unitName;

    /**
     * Kept as a raw Integer with no enum or range check, so codes other than the documented 1 and
     * 2 pass through unchanged; subType and busType behave the same way.
     */
    @ApiModelProperty(name = "shelfType", value = "上架类型:1普通上架  2周期购上架")
    private Integer shelfType;

    @ApiModelProperty(name = "dirId", value = "后台目录id")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "后台目录名称")
    private String dirName;

    /**
     * Both directory lists stay null until set, and nothing here ties the order of the names to
     * the order of the ids.
     */
    @ApiModelProperty(name = "frontDirNames", value = "前台目录名称集合")
    private List<String> frontDirNames;

    @ApiModelProperty(name = "frontDirIds", value = "前台目录id集合")
    private List<Long> frontDirIds;

    /**
     * balance and stock are separate fields, and nothing here keeps them in step.
     */
    @ApiModelProperty(name = "balance", value = "库存")
    private Long balance;

    @ApiModelProperty(name = "stock", value = "库存数量")
    private Long stock;

    /**
     * No check keeps this minimum at or below wholesaleLimitMax.
     */
    @ApiModelProperty(name = "wholesaleLimitMin", value = "起订量")
    private Long wholesaleLimitMin;

    @ApiModelProperty(name = "wholesaleLimitMax", value = "限定量")
    private Long wholesaleLimitMax;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    @ApiModelProperty(name = "busType", value = "商品的业务类型：0普通业务类型 2 积分商品")
    private Integer busType;

}
