package com.brasanor.yundt.cube.center.credit.api.dto.request;

import java.io.Serializable;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditRepayPlanImportInfoReqDto {
    private Long customerId;
    private String beginDateType;
    private String formCode;
    private BigDecimal avaBalance;
    private BigDecimal occupyQuota;
    private BigDecimal paidAmount;
    private BigDecimal receivedAmount;
    private BigDecimal refundAmount;
    private Date startDate;
    private Date endDate;
    private Date finalRefundDate;
    private Integer finalOverDueDateNum;
    private Integer creditRepayPlanStatus;
    private Long orgInfoId;
    private Integer cycleTotalNum;
    private Integer cycleNum;
    private Long creditAccountId;
    private Long creditTermModelId;
    private Integer creditTermType;
    private String isHolidayDelay;
    private Long quotaStrategyId;
    private Long overdueStrategyId;



    @Data
    public static class finalOverDueDateNum implements Serializable {
        private static final long serialVersionUID = 1L;
    }



    @Data
    public static class finalRefundDate implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
