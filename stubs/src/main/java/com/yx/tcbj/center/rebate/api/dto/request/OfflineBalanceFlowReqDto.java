package com.yx.tcbj.center.rebate.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class OfflineBalanceFlowReqDto {
    private Long merchantId;
    private Integer pageNum;
    private Integer pageSize;
}
