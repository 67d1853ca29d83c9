package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditRepayPlanRespDto {
    private String repayPlanNo;
    private String formCode;
    private String customerName;
    private String creditAccountCode;
    private String beginDateTypeName;
    private String startDate;
    private Integer creditTermType;
    private Integer cycleTotalNum;
    private Integer cycleNum;
    private BigDecimal paidAmount;
    private BigDecimal refundAmount;
    private BigDecimal receivableAmount;
    private BigDecimal receivedAmount;
    private Integer creditRepayPlanStatus;
    private String endDate;
    private String isOverdue;
    private Integer overdueTime;
    private String auditStatus;
    private Long customerId;
    private Long id;
}
