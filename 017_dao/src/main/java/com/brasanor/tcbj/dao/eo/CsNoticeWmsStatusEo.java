/*
 * Maps a row of cs_notice_wms_status, which links a WMS outbound order number to the outbound
 * document number. It also records a type, a shipping status and who did what and when. Every
 * field has a plain setter and getter, with no validation or derived values.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_notice_wms_status")
public class CsNoticeWmsStatusEo extends CubeBaseEo {
	/**
	 * wms出库单号
	 */
	@Column(name = "wms_order_no")
	private String wmsOrderNo;
	/**
	 * 出库单号
	 */
	@Column(name = "document_no")
	private String documentNo;

	/**
	 * 类型
	 */
	@Column(name = "type")
	private String type;

	/**
	 * 出货状态
	 */
	@Column(name = "order_status")
	private String orderStatus;
	/**
	 * 操作人
	 */
	@Column(name = "opt_person")
	private String optPerson;
	
	/**
	 * 操作时间
	 */
	@Column(name = "opt_time")
	private Date optTime;
	/**
	 * 操作内容
	 */
	@Column(name = "opt_content")
	private String optContent;
	
	/**
	 * wmsOrderNo and documentNo are set separately, so a record can carry one without the other
	 * when a caller sets only one.
	 */
	public void setWmsOrderNo(String wmsOrderNo) {
		this.wmsOrderNo = wmsOrderNo;
	}
	public String getWmsOrderNo() {
		return wmsOrderNo;
	}
	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}
	public String getDocumentNo() {
		return documentNo;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOptPerson(String optPerson) {
		this.optPerson = optPerson;
	}
	public String getOptPerson() {
		return optPerson;
	}
	/**
	 * optTime keeps the Date object passed in, because the setter assigns the reference. Changing
	 * that Date afterward changes this record's time too.
	 */
	public void setOptTime(Date optTime) {
		this.optTime = optTime;
	}
	public Date getOptTime() {
		return optTime;
	}
	public void setOptContent(String optContent) {
		this.optContent = optContent;
	}
	public String getOptContent() {
		return optContent;
	}
	
	

}
