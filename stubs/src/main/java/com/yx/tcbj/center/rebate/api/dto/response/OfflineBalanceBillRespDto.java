package com.yx.tcbj.center.rebate.api.dto.response;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for a DTO of the platform rebate center's API (outside code): an offline balance bill,
 * its id and the fields it is added with (OfflineBalanceBillReqDto), as the REST layer returns it.
 */
@Data
public class OfflineBalanceBillRespDto {

    private Long id;
    private Date billDate;
    private Integer billType;
    private Integer businessContent;
    private Integer billSource;
    private Long customerId;
    private String customerCode;
    private String customerName;
    private Long merchantId;
    private BigDecimal amount;
    private String paymentAccountName;
    private String receiptAccountName;
    private String remark;
    private String relationNo;
    private String receiptRecordsNo;
}
