package com.yunxi.dg.base.center.report.dto.report;

import java.util.List;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportListQueryDto {
    private Date orderCreateTimeStart;
    private Date orderCreateTimeEnd;
    private List<String> physicalWarehouseCode;
    private List<String> shippingCompany;
    private String orderNumber;
    private Date orderShippingTimeStart;
    private Date orderShippingTimeEnd;
}
