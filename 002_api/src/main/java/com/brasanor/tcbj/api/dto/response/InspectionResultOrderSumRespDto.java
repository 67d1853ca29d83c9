/*
 * Serializable holder for two summed quantities: an inbound total and an outbound total.
 */
package com.brasanor.tcbj.api.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class InspectionResultOrderSumRespDto implements Serializable {

    private BigDecimal inCount;

    private BigDecimal outCount;

}
