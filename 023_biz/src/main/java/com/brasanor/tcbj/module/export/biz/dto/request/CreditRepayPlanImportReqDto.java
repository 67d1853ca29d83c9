/*
 * Maps each row of a credit repayment plan import sheet onto string fields by the Excel header in
 * each annotation, adding them to the import fields inherited from the base class.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class CreditRepayPlanImportReqDto extends BaseImportInfoReqDto {

    /**
     * Every column, including dates, period counts and amounts, is kept as raw text, so parsing
     * happens wherever these rows are used.
     */
    @Excel(name = "销售订单号*")
    private String orderNo;

    @Excel(name = "客户编码*")
    private String customerCode;

    @Excel(name = "起算日期*")
    private String startDate;

    @Excel(name = "总期数*")
    private String cycleTotalNum;

    @Excel(name = "本期期数*")
    private String cycleNum;

    @Excel(name = "实付金额*")
    private String paidAmount;
    
    @Excel(name = "退款金额*")
    private String refundAmount;

    @Excel(name = "已还款金额（\u00a5）*")
    private String receivedAmount;

    @Excel(name = "到期日*")
    private String endDate;

}
