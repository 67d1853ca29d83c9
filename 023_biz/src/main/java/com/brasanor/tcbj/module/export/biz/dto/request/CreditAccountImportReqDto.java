/*
 * Maps one row of a credit account import sheet. easypoi binds each column to a field by its
 * header text. Shared import fields come from BaseImportInfoReqDto.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

@Data
public class CreditAccountImportReqDto extends BaseImportInfoReqDto {

    @Excel(name = "授信主体编号*")
    private String creditEntityCode;

    @Excel(name = "客户名称")
    private String customerName;

    /**
     * Amounts arrive as text, so nothing here checks that they are numeric.
     */
    @Excel(name = "总授信额度(¥)*")
    private String accountQuota;

    @Excel(name = "可用额度(¥)*")
    private String avaQuota;
}
