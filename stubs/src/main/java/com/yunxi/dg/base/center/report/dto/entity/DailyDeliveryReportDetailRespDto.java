package com.yunxi.dg.base.center.report.dto.entity;

import java.math.BigDecimal;
import com.yunxi.dg.base.commons.dto.BaseDto;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportDetailRespDto extends BaseDto {
    private Long dailyDeliveryReportId;
    private BigDecimal quantity;
    private String skuCode;
    private String batch;
}
