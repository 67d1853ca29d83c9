/*
 * One row of the gift balance advance export. sendBack and status are strings with no replace
 * list, so the caller supplies the display text.
 */
package com.brasanor.tcbj.module.export.biz.vo.rebate;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * One row of the gift balance advance export.
 */
@Data
public class GiftBalanceAdvanceExportVo {

    @Excel(name = "客户编号")
    private String customerCode;

    @Excel(name = "客户名称", width = 25)
    private String customerName;

    @Excel(name = "预支额度")
    private BigDecimal advanceAmount;

    @Excel(name = "是否需要归还")
    private String sendBack;

    @Excel(name = "状态")
    private String status;
}
