package com.brasanor.yundt.cube.center.credit.api.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CrAccountBillImportInfoReqDto {
    private Date statementDate;
    private BigDecimal billAmount;
    private String customerName;
    private String customerCode;
    private Date lastPayBackTime;
    private BigDecimal alreadyRepaidAmount;
    private BigDecimal notYetAmount;
    private Long orgInfoId;
    private String customerId;
    private String orderNo;
    private String shopId;
    private int status;
    private Long modelId;
    private String shopName;
}
