/*
 * Holds one summary row of a serial-code check in rp_string_check_result: order and document
 * numbers, long code, serial code and its four-segment form, PCP and EAS counts, and the check
 * result. Two list fields, stringCodeList and serialNoList, carry no @Column, unlike every scalar
 * field. The accessors read and write fields directly, and the list setters keep the caller's list
 * rather than a copy.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 串码核对结果 实体
 */
@Table(name="rp_string_check_result")
public class StringCheckResultEo extends CubeBaseEo {


	/** EAS销售订单号 */
	@Column(name="eas_sale_order_no")
	private String easSaleOrderNo;
	/** 单据号 */
	@Column(name="document_no")
	private String documentNo;
	/** 统计级别长码 */
	@Column(name="long_code")
	private String longCode;
	/** 统计级别串码 */
	@Column(name="string_code")
	private String stringCode;
	/** 四段码 */
	@Column(name="string_code_str")
	private String stringCodeStr;
	/** PCP数量 */
	@Column(name="pcp_num")
	private Long pcpNum;
	/** EAS数量 */
	@Column(name="eas_num")
	private Long easNum;
	/** 核对结果 */
	@Column(name="status")
	private Integer status;

	private List<String> stringCodeList;

	@ApiModelProperty(name = "serialNoList", value = "串码列表")
	private List<String> serialNoList;

	public String getEasSaleOrderNo() {
		return easSaleOrderNo;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public String getLongCode() {
		return longCode;
	}

	public String getStringCode() {
		return stringCode;
	}

	public String getStringCodeStr() {
		return stringCodeStr;
	}

	/**
	 * Boxed Long, null until set; guard against null before unboxing it for arithmetic or a
	 * comparison with getEasNum.
	 */
	public Long getPcpNum() {
		return pcpNum;
	}

	public Long getEasNum() {
		return easNum;
	}

	public Integer getStatus() {
		return status;
	}

	public List<String> getStringCodeList() {
		return stringCodeList;
	}

	public List<String> getSerialNoList() {
		return serialNoList;
	}

	public void setEasSaleOrderNo(final String easSaleOrderNo) {
		this.easSaleOrderNo = easSaleOrderNo;
	}

	public void setDocumentNo(final String documentNo) {
		this.documentNo = documentNo;
	}

	public void setLongCode(final String longCode) {
		this.longCode = longCode;
	}

	public void setStringCode(final String stringCode) {
		this.stringCode = stringCode;
	}

	public void setStringCodeStr(final String stringCodeStr) {
		this.stringCodeStr = stringCodeStr;
	}

	public void setPcpNum(final Long pcpNum) {
		this.pcpNum = pcpNum;
	}

	public void setEasNum(final Long easNum) {
		this.easNum = easNum;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}

	/**
	 * Keeps the passed list itself, not a copy, and accepts null, after which getStringCodeList
	 * returns null.
	 */
	public void setStringCodeList(final List<String> stringCodeList) {
		this.stringCodeList = stringCodeList;
	}

	/**
	 * Same as setStringCodeList: the list is shared with the caller and may be null.
	 */
	public void setSerialNoList(final List<String> serialNoList) {
		this.serialNoList = serialNoList;
	}
}
