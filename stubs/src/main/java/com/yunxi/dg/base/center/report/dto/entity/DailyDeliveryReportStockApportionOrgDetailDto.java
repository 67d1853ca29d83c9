package com.yunxi.dg.base.center.report.dto.entity;

import com.yunxi.dg.base.commons.dto.BaseDto;

import lombok.Data;
import java.math.BigDecimal;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportStockApportionOrgDetailDto extends BaseDto {

    private String costOrgCode;

    private String costOrgName;

    private BigDecimal apportionNum;
}
