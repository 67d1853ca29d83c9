/*
 * Maps each exchange account import row onto text fields by Excel header. Every header except the
 * customer name ends in an asterisk.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ExchangeAccountImportReqDto extends BaseImportInfoReqDto {

    @Excel(name = "客户编号*")
    private String customerCode;

    @Excel(name = "客户名称")
    private String customerName;

    @Excel(name = "剩余额度*")
    private String availableBalance;

    @Excel(name = "已用额度*")
    private String usedBalance;

    @Excel(name = "额度类型*")
    private String amountType;
}
