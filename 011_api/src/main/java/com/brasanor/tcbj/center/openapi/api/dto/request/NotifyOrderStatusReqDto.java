/*
 * Callback request body carrying an order number and its new trade status. Bean Validation rejects
 * null, empty or whitespace-only values for both fields when a validator runs, and the Swagger
 * annotations describe the fields in generated API docs.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "NotifyOrderStatusReqDto", description = "营销云回调小B更新一件代发订单状态请求")
public class NotifyOrderStatusReqDto implements Serializable {

    @ApiModelProperty(value = "小B商城订单号", required = true)
    @NotBlank(message = "订单号不能为空")
    private String orderNo;

    /**
     * The allowed status values are only listed in the description; nothing in this class checks
     * the string against them, so any non-blank text passes validation.
     */
    @ApiModelProperty(value = "订单状态，仅支持 WAIT_DELIVERY、ALL_DELIVERY、CONFIRM、FINISH、CANCEL", required = true)
    @NotBlank(message = "订单状态不能为空")
    private String orderTradeStatus;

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
