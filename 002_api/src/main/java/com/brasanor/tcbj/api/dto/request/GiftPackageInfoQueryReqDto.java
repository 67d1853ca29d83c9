/*
 * Carries the filters for a gift box sub-product batch query: a gift box code and batch, a
 * sub-product code and batch, and a list of SKU and batch pairs. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations describe each field in the
 * API docs.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 礼盒子品批次查询请求 DTO
 */
@Data
@ApiModel(value = "GiftPackageInfoQueryReqDto", description = "礼盒子品批次查询请求")
public class GiftPackageInfoQueryReqDto {

    /**
     * 礼盒编号/SKU编码
     */
    @ApiModelProperty(name = "proNo", value = "礼盒编号/SKU编码")
    private String proNo;

    /**
     * 礼盒批次
     */
    @ApiModelProperty(name = "lot", value = "礼盒批次")
    private String lot;

    /**
     * The sub-product code is kept apart from proNo, which holds the gift box code or SKU.
     */
    @ApiModelProperty(name = "subProNo", value = "子产品编码")
    private String subProNo;

    @ApiModelProperty(name = "subLot", value = "子产品批次号")
    private String subLot;

    /**
     * SKU+批次查询条件
     */
    @ApiModelProperty(name = "skuLots", value = "SKU+批次查询条件")
    private List<SkuLot> skuLots;

    /**
     * This static nested pair lets one request send several SKU and batch combinations through
     * skuLots.
     */
    @Data
    @ApiModel(value = "SkuLot", description = "SKU+批次")
    public static class SkuLot {
        /**
         * SKU编码
         */
        @ApiModelProperty(name = "proNo", value = "SKU编码")
        private String proNo;
        /**
         * 批次号
         */
        @ApiModelProperty(name = "lot", value = "批次号")
        private String lot;
    }
}
