/*
 * Maps a row of cs_monitor_ignore that holds a related document number, its document type and its
 * status, all three as plain strings. The accessors store and return them without checks.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_monitor_ignore")
public class CsMonitorIgnoreEo extends CubeBaseEo {
	/**
	 * 关联单号
	 */
	@Column(name = "relevance_no")
	private String relevanceNo;
	/**
	 * 单据类型
	 */
	@Column(name = "type")
	private String type;
	/**
	 * 单据状态
	 */
	@Column(name = "order_status")
	private String orderStatus;
	
	/**
	 * The value is stored unchanged, so a null or blank relevanceNo is accepted here.
	 */
	public void setRelevanceNo(String relevanceNo) {
		this.relevanceNo = relevanceNo;
	}
	public String getRelevanceNo() {
		return relevanceNo;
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
	
	
}
