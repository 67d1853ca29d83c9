/*
 * Summary of one order: a number, trade and payment status strings, and the amount received.
 * Lombok @Data generates accessors and equality, and because receivedAmount is a BigDecimal, 10.0
 * and 10.00 compare as unequal.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "BalanceOrderRespDto")
public class BalanceOrderRespDto implements Serializable {

    private String orderNo;

    private String orderTradeStatus;

    private String payStatus;

    private BigDecimal receivedAmount;
}
