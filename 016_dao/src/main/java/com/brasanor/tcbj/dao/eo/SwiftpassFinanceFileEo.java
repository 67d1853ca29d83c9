package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_swiftpass_finance_file")
public class SwiftpassFinanceFileEo extends CubeBaseEo {
	
	@Column(name = "code")
	private String code;
	
	@Column(name = "store_code")
	private String storeCode;
	
	@Column(name = "app_code")
	private String appCode;
	
	@Column(name = "partner_code")
	private String partnerCode;
	
	@Column(name = "pay_type")
	private String payType;
	
	@Column(name = "bill_date")
	private String billDate;
	
	@Column(name = "file_status")
	private String fileStatus;
	
	/**
	 * The whole text goes into one String field, so its full size is held in memory whenever the
	 * entity is loaded.
	 */
	@Column(name = "file_text")
	private String fileText;
	
	@Column(name = "file_uri")
	private String fileUri;
	
	/**
	 * Boxed Integer, so a null data_num column reads back as null; nothing here checks it against
	 * the content of fileText.
	 */
	@Column(name = "data_num")
	private Integer dataNum;
	
	/**
	 * These accessors come before the others although dataNum is the last field declared.
	 */
	public Integer getDataNum() {
		return dataNum;
	}

	public void setDataNum(Integer dataNum) {
		this.dataNum = dataNum;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayType() {
		return payType;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setFileStatus(String fileStatus) {
		this.fileStatus = fileStatus;
	}

	public String getFileStatus() {
		return fileStatus;
	}

	public void setFileText(String fileText) {
		this.fileText = fileText;
	}

	public String getFileText() {
		return fileText;
	}

	public void setFileUri(String fileUri) {
		this.fileUri = fileUri;
	}

	public String getFileUri() {
		return fileUri;
	}
}
