/*
 * One credit apply import row with every cell kept as text; the row number and error message come
 * from the base class.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import java.util.Date;
import lombok.Data;

@Data
public class CreditApplyImportReqDto extends BaseImportInfoReqDto {
    private String customerCode;
    private String quotaType;
    private String quota;
    private String startDate;
    private String endDate;
    private String reason;
}
