/*
 * One imported credit entity row, identified only by customer code.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import lombok.Data;

@Data
public class CreditEntityImportReqDto extends BaseImportInfoReqDto {
    private String customerCode;
}
