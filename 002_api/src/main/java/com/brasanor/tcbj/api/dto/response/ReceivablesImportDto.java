/*
 * Serializable row of a receivables import that holds customer identity, beginning and terminal
 * total amounts, resolved customer and organization ids, and an errorReason text.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "ReceivablesImportDto")
public class ReceivablesImportDto implements Serializable {

    private String customerCode;

    private String customerName;

    private String errorReason;

    /**
     * dateStr keeps the date as text beside dateTime; the bean does not convert between them.
     */
    private String dateStr;

    private BigDecimal beginningTotalAmount;

    private BigDecimal terminalTotalAmount;

    private Date dateTime;

    private Long customerId;

    private Long orgInfoId;
}
