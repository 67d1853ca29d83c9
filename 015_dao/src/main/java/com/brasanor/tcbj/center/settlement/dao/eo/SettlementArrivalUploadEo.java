/*
 * Maps one row of st_settlement_arrival_upload, which records an upload status for an account
 * number, an account flow number and a linked trade number. accountFlowNo and linkedTradeNo use
 * the same column names that the account flow entity carries.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_settlement_arrival_upload")
public class SettlementArrivalUploadEo extends CubeBaseEo {

	@Column(name="account_no")
	private String accountNo;

	@Column(name="account_flow_no")
	private String accountFlowNo;

	@Column(name="linked_trade_no")
	private String linkedTradeNo;

	/**
	 * A free String status with no default, so a newly constructed entity holds null here until it
	 * is set.
	 */
	@Column(name="upload_status")
	private String uploadStatus;

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountFlowNo(String accountFlowNo) {
		this.accountFlowNo = accountFlowNo;
	}

	public String getAccountFlowNo() {
		return accountFlowNo;
	}

	public void setLinkedTradeNo(String linkedTradeNo) {
		this.linkedTradeNo = linkedTradeNo;
	}

	public String getLinkedTradeNo() {
		return linkedTradeNo;
	}

	public void setUploadStatus(String uploadStatus) {
		this.uploadStatus = uploadStatus;
	}

	public String getUploadStatus() {
		return uploadStatus;
	}

}
