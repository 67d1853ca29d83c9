/*
 * Holds the filter criteria for order-detail queries: customer, shop, batch, item, order-time
 * range and organizations. Paging state such as page number and size comes from PageHelper's
 * PageInfo, which this class extends.
 */
package com.brasanor.tcbj.api.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * Lombok's equals and hashCode here are generated without callSuper, so two requests that differ
 * only in inherited paging fields compare equal.
 */
@Data
public class OrderDetailBaseReqDto extends PageInfo<OrderDetailBaseReqDto> {
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "shopId", value = "所属店铺")
    private Long shopId;

    @ApiModelProperty(name = "batchNo", value = "批次")
    private String batchNo;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    /**
     * The time bounds are kept as plain strings, and no format or ordering between start and end
     * is checked here.
     */
    @ApiModelProperty(name = "placeTimeStart", value = "下单开始时间")
    private String placeTimeStart;

    @ApiModelProperty(name = "placeTimeEnd", value = "下单结束时间")
    private String placeTimeEnd;

    @ApiModelProperty(name = "organizationIds", value = "组织")
    private List<Long> organizationIds;
}
