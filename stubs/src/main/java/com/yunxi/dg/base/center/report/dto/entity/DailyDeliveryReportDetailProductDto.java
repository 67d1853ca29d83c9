/** Stand-in for a DTO of the platform's report center (outside code); fields as the callers use them. */
package com.yunxi.dg.base.center.report.dto.entity;

import lombok.Data;

@Data
public class DailyDeliveryReportDetailProductDto {
}
