package com.yx.tcbj.center.rebate.api.dto.request;

import java.util.List;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code): a batch audit of offline balance bills. */
@Data
public class BatchAuditBalanceBillReqDto {

    private List<Long> ids;
    private Integer auditStatus;
    private String auditRemark;
}
