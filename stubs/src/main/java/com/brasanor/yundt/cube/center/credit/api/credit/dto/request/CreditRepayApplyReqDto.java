package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.math.BigDecimal;
import java.util.ArrayList;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditRepayApplyReqDto {
    private String name;
    private Long organizationId;
    private Long entityId;
    private BigDecimal refundAmount;
    private String applyPerson;
    private String auditStatus;
    private ArrayList<CreditRepayPlansReqDto> creditRepayPlans;
}
