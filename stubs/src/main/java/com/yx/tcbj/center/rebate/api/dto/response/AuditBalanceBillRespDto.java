package com.yx.tcbj.center.rebate.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code): the audit result of one offline balance bill. */
@Data
public class AuditBalanceBillRespDto {

    private Long id;
    private String receiptRecordsNo;
    private Boolean success;
    private String message;
}
