/*
 * Holds one upload record for a settlement account flow entry. It identifies the entry by id,
 * account number and flow number, links it to a trade settlement record through that record's
 * trade number, and tracks the upload status. Only plain accessors are given, with no checks on
 * any value.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 结算账户分账操作记录表Dto输入对象
 *
 */
@ApiModel(value = "SettlementArrivalUploadReqDto", description = "结算账户分账操作记录表Eo对象")
public class SettlementArrivalUploadReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

    @ApiModelProperty(name = "accountNo", value = "结算账户编号")
	private String accountNo;

    @ApiModelProperty(name = "accountFlowNo", value = "结算账户流水编号")
	private String accountFlowNo;

	/**
	 * The link is only a string match on the trade number. Nothing here checks that such a record
	 * exists.
	 */
	@ApiModelProperty(name = "linkedTradeNo", value = "关联交易结算流水（关联st_trade_settlement_record表的trade_no）")
	private String linkedTradeNo;

	/**
	 * ACCEPT, SUCCESS and FAIL are documentation only. The setter accepts any string or null.
	 */
	@ApiModelProperty(name = "uploadStatus", value = "上传状态：ACCEPT 已接收，SUCCESS 成功，FAIL 失败")
	private String uploadStatus;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public void setAccountFlowNo(String accountFlowNo) {
		this.accountFlowNo = accountFlowNo;
	}

	public String getAccountFlowNo() {
		return this.accountFlowNo;
	}

	public void setLinkedTradeNo(String linkedTradeNo) {
		this.linkedTradeNo = linkedTradeNo;
	}

	public String getLinkedTradeNo() {
		return this.linkedTradeNo;
	}

	public void setUploadStatus(String uploadStatus) {
		this.uploadStatus = uploadStatus;
	}

	public String getUploadStatus() {
		return this.uploadStatus;
	}
}
