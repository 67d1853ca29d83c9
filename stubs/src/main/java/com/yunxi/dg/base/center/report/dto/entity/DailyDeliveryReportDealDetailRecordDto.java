package com.yunxi.dg.base.center.report.dto.entity;

import java.math.BigDecimal;
import java.util.Date;
import com.yunxi.dg.base.commons.dto.BaseDto;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportDealDetailRecordDto extends BaseDto {
    private Date apportionTime;

    private Long dealDetailId;
    private Long stockApportionId;
    private String dealOrder;
    private String skuCode;
    private String batch;
    private String bookkeepingMonth;
    private String feeModule;
    private BigDecimal apportionQuantity;
}
