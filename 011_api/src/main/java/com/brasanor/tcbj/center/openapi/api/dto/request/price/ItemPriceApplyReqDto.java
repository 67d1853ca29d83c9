/*
 * Holds one SKU line of a price-adjustment order; validation requires a non-blank SKU code and a
 * non-null price.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.price;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("新增调价单商品清单请求dto")
public class ItemPriceApplyReqDto extends BaseVo {

    @NotBlank(message = "sku编号不允许为空")
    @ApiModelProperty(name ="skuCode", value = "sku编号", required = true)
    private String skuCode;

    @NotNull(message = "商品价格不允许为空")
    @ApiModelProperty(name ="price", value = "商品价格", required = true)
    private BigDecimal price;

    /**
     * The initializer gives price type 1 to every instance the implicit no-arg constructor
     * creates, until the setter changes it.
     */
    @ApiModelProperty(name ="priceType", value = "价格类型,1-建议零售价，2-换购价，3-自定义零售价")
    private Long priceType = 1L;
}
