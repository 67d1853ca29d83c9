/*
 * Records one row of rp_sale_order_merge_data_detail, tying a sale order to a merge order by merge
 * id and merge order code. It shares the merge_order and sale_order columns with
 * SaleOrderMergeDataEo and holds only plain accessors.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "rp_sale_order_merge_data_detail")
public class SaleOrderMergeDataDetailEo extends BaseEo {
	@Column(name = "merge_id")
	private Long mergeId;
	@Column(name = "merge_order")
	private String mergeOrder;
    @Column(name = "sale_order")
	private String saleOrder;
	public Long getMergeId() {
		return mergeId;
	}
	public String getMergeOrder() {
		return mergeOrder;
	}
	public String getSaleOrder() {
		return saleOrder;
	}
	public void setMergeId(final Long mergeId) {
		this.mergeId = mergeId;
	}
	public void setMergeOrder(final String mergeOrder) {
		this.mergeOrder = mergeOrder;
	}
	public void setSaleOrder(final String saleOrder) {
		this.saleOrder = saleOrder;
	}
}
