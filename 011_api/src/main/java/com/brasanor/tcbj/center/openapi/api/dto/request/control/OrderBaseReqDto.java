/*
 * Sums up an order: customer, order number, pay and total amounts, and item lines; Lombok's @Data
 * generates the accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.control;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class OrderBaseReqDto {

    private List<OrderItemBaseReqDto> itemList;

    private Long customerId;

    private String orderNo;

    private BigDecimal payAmount;

    private BigDecimal totalAmount;

    /**
     * Starts at zero, unlike the other amounts, which stay null until set.
     */
    @ApiModelProperty(name = "totalGiftOrigAmount",value = "赠品供货价")
    private BigDecimal totalGiftOrigAmount = BigDecimal.ZERO;

}
