/*
 * ERP order submission: a partner id, a shipping address id, the ordering user id, a remark, and
 * the product lines as ErpOrderItemReqDto.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ErpSubmitOrderReqDto", description = "ERP提交订单请求")
public class ErpSubmitOrderReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * partnerId is a String while addressId and userId are Longs, so the id types differ within
     * one request.
     */
    @ApiModelProperty(name = "partnerId", value = "经销商ID")
    private String partnerId;

    @ApiModelProperty(name = "addressId", value = "收货地址ID")
    private Long addressId;

    @ApiModelProperty(name = "userId", value = "下单用户ID")
    private Long userId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * May be null or empty; this class adds no check that an order has lines.
     */
    @ApiModelProperty(name = "products", value = "商品明细")
    private List<ErpOrderItemReqDto> products;

}
