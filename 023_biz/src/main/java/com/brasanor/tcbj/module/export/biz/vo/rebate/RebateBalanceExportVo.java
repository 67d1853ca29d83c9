/*
 * One row of the rebate balance export, holding one balance per customer.
 */
package com.brasanor.tcbj.module.export.biz.vo.rebate;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * One row of the rebate balance export.
 */
@Data
public class RebateBalanceExportVo {

    @Excel(name = "客户编号")
    private String customerCode;

    /**
     * The field is named userName but is written under the 客户名称 (customer name) header.
     */
    @Excel(name = "客户名称", width = 25)
    private String userName;

    @Excel(name = "余额(元)")
    private BigDecimal balance;
}
