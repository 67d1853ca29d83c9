/*
 * Row model for account-period bill imports. Each field is bound to a sheet column by its header
 * text, and a trailing asterisk marks a required column. Every value, dates and amounts included,
 * is kept as raw text.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class AccountBillImportReqDto extends BaseImportInfoReqDto{

	@Excel(name = "销售订单号*")
	private String orderNo;

	@Excel(name = "客户编号*")
	private String customerCode;

	@Excel(name = "客户名称")
	private String customerName;

	@Excel(name = "起算日期*")
	private String statementDate;

	@Excel(name = "到期日期*")
	private String lastPayBackTime;

	@Excel(name = "账单金额*")
	private String billAmount;

	@Excel(name = "已还款*")
	private String alreadyRepaidAmount;

	@Excel(name = "待还款*")
	private String notYetAmount;

	@Excel(name = "还款状态")
	private String status;

	@Excel(name = "逾期状态")
	private String overdueStatus;

}
