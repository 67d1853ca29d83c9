package com.yx.tcbj.center.rebate.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code): a query for offline balance bills. */
@Data
public class OfflineBalanceBillQueryReqDto {

    private Long merchantId;
}
