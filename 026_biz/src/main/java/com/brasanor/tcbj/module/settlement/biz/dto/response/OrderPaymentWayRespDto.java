/*
 * Response that pairs the payment methods on offer with each order's amount details. Lombok @Data
 * supplies the accessors.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.response;

import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.OrderPayDetailDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 订单收款方式响应
 */
@Data
public class OrderPaymentWayRespDto {

    /**
     * The Swagger name "list" differs from the field name paymentWayList, which the generated
     * getter follows.
     */
    @ApiModelProperty(name = "list", value = "支付方式列表")
    private List<PaymentWayRespDto> paymentWayList;

    @ApiModelProperty(name = "orders", value = "订单金额信息")
    private List<OrderPayDetailDto> orders;
}
