/*
 * Carries the filter for exporting a customer's items in one shop, either authorized or not. It
 * extends PageHelper's PageInfo, so paging fields travel with the same object.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode ignore the inherited paging state and compare only the
 * fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CustomerAuthItemExportReqDto extends PageInfo<CustomerAuthItemExportReqDto> {
    @NotNull(message = "店铺ID不能为空")
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @NotNull(message = "客户Id不能为空")
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private Long customerId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "商品编号")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "dirIds", value = "后台类目")
    private List<Long> dirIds;

    @ApiModelProperty(name = "brandId", value = "商品品牌")
    private Long brandId;

    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    @ApiModelProperty(name = "prohibiteStatus", value = "1.启售，2.禁售（仅支持已授权商品）")
    private Integer prohibiteStatus;

    /**
     * Defaults to 1, so a request that leaves this out selects authorized items.
     */
    @ApiModelProperty(name = "selectType", value = "1.已授权商品，2.未授权商品")
    private Integer selectType = 1;

    private Long organizationId;
}
