package com.yunxi.dg.base.center.report.eo;

import java.math.BigDecimal;
import com.brasanor.eo.BaseEo;

import lombok.Data;

/** Stand-in for an entity of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportStockApportionEo extends BaseEo {
    private String bookkeepingMonth;
    private Long reportId;
    private Long feeId;
    private BigDecimal apportionAlready;
    private BigDecimal apportionTotal;
    private String apportionStatus;
    private Long detailId;
    private String type;
}
