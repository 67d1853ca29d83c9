/*
 * Query parameters that identify items by brand-owner org, brand, shop and item id. All of them
 * are boxed Long values, so any one can be left null.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Builder methods carry the field names: builder().brandId(1L).shopId(2L).build() leaves ppfOrgId
 * and itemId null.
 */
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "QueryItemByBrandAndOrgReqDto", description = "QueryItemByBrandAndOrgReqDto")
public class QueryItemByBrandAndOrgReqDto {

    /**
     * 品牌方机构号
     */
    @ApiModelProperty(value = "品牌方机构号")
    private Long ppfOrgId;
    /**
     * 品牌id 见it_brand
     */
    @ApiModelProperty(value = "品牌id 见it_brand")
    private Long brandId;
    /**
     * 店铺id
     */
    @ApiModelProperty(value = "店铺id")
    private Long shopId;

    /**
     * itemId
     */
    @ApiModelProperty(value = "itemId")
    private Long itemId;
}
