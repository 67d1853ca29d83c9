package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>
 * 查询品牌下单品详细信息
 * </p>
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@ApiModel(value = "QueryItemByBrandAndOrgRespDto", description = "QueryItemByBrandAndOrgRespDto")
public class QueryItemByBrandAndOrgRespDto {

    /**
     * 商品档案ID
     */
    private Long itemId;

    /**
     * 商品skuid
     */
    private Long skuId;

    /**
     * 店铺ID
     */
    private String shopId;
}
