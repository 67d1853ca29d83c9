/*
 * Holds one detail row of a serial-code check in rp_string_check_result_detail: sales order and
 * document numbers, a security code, long and serial codes, the PCP and EAS counts and a status.
 * Each accessor simply reads or writes its field.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 串码核对结果详情 实体
 */
@Table(name="rp_string_check_result_detail")
public class StringCheckResultDetailEo extends CubeBaseEo  {


	/** EAS销售订单号 */
	@Column(name="eas_sale_order_no")
	private String easSaleOrderNo;
	/** 单据号 */
	@Column(name="document_no")
	private String documentNo;
	/** 安全码 */
	@Column(name="security_code")
	private String securityCode;

	/**
	 * Long code of the checked item, mapped to long_code; its setter and getter do no validation.
	 */
	@Column(name="long_code")
	private String longCode;


	/**
	 * Serial code mapped to string_code, paired with longCode for the same row.
	 */
	@Column(name="string_code")
	private String stringCode;


	/**
	 * Count on the PCP side, held as a boxed Long that may be null; check for null before
	 * comparing it with easNum, since unboxing null throws.
	 */
	@Column(name="pcp_num")
	private Long pcpNum;

	/**
	 * Count on the EAS side; comparing it with pcpNum through == on Long objects tests identity,
	 * so compare with equals or after unboxing.
	 */
	@Column(name="eas_num")
	private Long easNum;

	/**
	 * Integer result code for the row; this class does not define its values.
	 */
	@Column(name="status")
	private Integer status;

	/**
     * 设置 EAS销售订单号
     */
	public void setEasSaleOrderNo(String easSaleOrderNo) {
		this.easSaleOrderNo = easSaleOrderNo;
	}
	/** EAS销售订单号 */
	public String  getEasSaleOrderNo() {
		return easSaleOrderNo;
	}

	/**
     * 设置 单据号
     */
	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}
	/** 单据号 */
	public String  getDocumentNo() {
		return documentNo;
	}

	/**
     * 设置 安全码
     */
	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}
	/** 安全码 */
	public String  getSecurityCode() {
		return securityCode;
	}

	public void setLongCode(String longCode) {
		this.longCode = longCode;
	}

	public String  getLongCode() {
		return longCode;
	}

	public void setStringCode(String stringCode) {
		this.stringCode = stringCode;
	}

	public String  getStringCode() {
		return stringCode;
	}

	public void setPcpNum(Long pcpNum) {
		this.pcpNum = pcpNum;
	}

	public Long  getPcpNum() {
		return pcpNum;
	}

	public void setEasNum(Long easNum) {
		this.easNum = easNum;
	}

	public Long  getEasNum() {
		return easNum;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer  getStatus() {
		return status;
	}

}
