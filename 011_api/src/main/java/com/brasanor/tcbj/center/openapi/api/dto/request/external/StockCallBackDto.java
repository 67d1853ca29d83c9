/*
 * Holds one outbound stock callback with its header fields and a list of per-item detail lines.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class StockCallBackDto {
    private String outNoticeOrderNo;
    private String businessType;

    private Date outTime;

    private List<StockDetailCallBackDto> itemDetailList;
}
