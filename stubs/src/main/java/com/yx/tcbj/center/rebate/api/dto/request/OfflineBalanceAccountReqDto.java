package com.yx.tcbj.center.rebate.api.dto.request;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class OfflineBalanceAccountReqDto {
    private String customerName;
    private String customerCode;
    private String customerCompany;
    private Long customerId;
    private BigDecimal accountBalance;
    private String accountStatus;
    private String accountCode;
    private Long merchantId;
    private Long tenantId;
    private Long instanceId;
    private String agentUse;
    private String agentView;
}
