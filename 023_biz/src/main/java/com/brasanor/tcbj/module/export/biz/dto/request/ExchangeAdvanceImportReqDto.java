/*
 * Holds one spreadsheet row for an advance-quota import: the starred customer code and advance
 * amount columns plus an optional grant time, all read as text.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code compare only these three fields and ignore inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExchangeAdvanceImportReqDto extends BaseImportInfoReqDto {
    /**
     * 客户编号
     */
    @Excel(name = "*客户编号")
    private String customerCode;

    /**
     * 预支额度
     */
    @Excel(name = "*预支额度")
    private String advanceAmount;

    /**
     * 额度发放时间
     */
    @Excel(name = "额度发放时间")
    private String advanceGrantTime;

}
