/*
 * One credit repay import row: customer, repay plan number and refund amount, all as text.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class CreditRepayApplyImportReqDto extends BaseImportInfoReqDto {
    private String customerCode;
    private String repayPlanNo;
    private String refundAmount;
}
