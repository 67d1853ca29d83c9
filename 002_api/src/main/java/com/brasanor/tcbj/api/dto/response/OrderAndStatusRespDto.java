/*
 * Pairs an order number with its trade status for API responses, using hand-written accessors
 * instead of Lombok.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 订单表订单号和订单状态返回对象
 *
 * @Description 订单表订单号和订单状态返回对象
 */
@ApiModel("订单表订单号和订单状态返回对象")
public class OrderAndStatusRespDto {
    /*** 订单编号 	要货单编号 */
    @ApiModelProperty(name = "orderNo", value = "订单编号，要货单编号")
    private String orderNo;
    /*** 订单交易状态 */
    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    /**
     * Leaves both fields null, so frameworks can create the object and fill it through the
     * setters.
     */
    public OrderAndStatusRespDto() {
    }

    /**
     * Both values are stored as given; nulls are accepted and nothing ties the status to the order
     * number.
     */
    public OrderAndStatusRespDto(String orderNo, String orderTradeStatus) {
        this.orderNo = orderNo;
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }
}
