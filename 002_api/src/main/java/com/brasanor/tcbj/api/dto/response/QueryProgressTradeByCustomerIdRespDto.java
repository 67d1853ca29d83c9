/*
 * Serializable response row for one trade of a customer: order number, trade and pay status as
 * strings, BigDecimal total and received amounts, and a creation date.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "QueryProgressTradeByCustomerIdRespDto")
public class QueryProgressTradeByCustomerIdRespDto implements Serializable {

    private Long id;

    private String orderNo;

    private String orderTradeStatus;

    private String payStatus;

    private Long customerId;

    private BigDecimal totalAmount;

    private BigDecimal receivedAmount;

    private Date createTime;
}
