/*
 * Maps rp_sale_order_merge_data, where each row carries a merge order, platform order, sale order,
 * push date, consignment number and physical warehouse code and name. The fields are plain stored
 * values with matching accessors, and any field never set reads as null.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "rp_sale_order_merge_data")
public class SaleOrderMergeDataEo extends BaseEo {

	@Column(name = "merge_order")
	private String mergeOrder;

	@Column(name = "platform_order")
	private String platformOrder;

	@Column(name = "sale_order")
	private String saleOrder;

	/**
	 * The Java field is named push_date with an underscore, so its accessors are getPush_date and
	 * setPush_date, and bean-style property lookups see push_date, not pushDate. The annotation
	 * fixes the column name either way.
	 */
	@Column(name = "push_date")
	private Date push_date;

	@Column(name = "consignment_no")
	private String consignmentNo;

	@Column(name = "physics_warehouse_code")
	private String physicsWarehouseCode;

	@Column(name = "physics_warehouse_name")
	private String physicsWarehouseName;

	public String getMergeOrder() {
		return mergeOrder;
	}

	public String getPlatformOrder() {
		return platformOrder;
	}

	public String getSaleOrder() {
		return saleOrder;
	}

	public Date getPush_date() {
		return push_date;
	}

	public String getConsignmentNo() {
		return consignmentNo;
	}

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public void setMergeOrder(final String mergeOrder) {
		this.mergeOrder = mergeOrder;
	}

	public void setPlatformOrder(final String platformOrder) {
		this.platformOrder = platformOrder;
	}

	public void setSaleOrder(final String saleOrder) {
		this.saleOrder = saleOrder;
	}

	/**
	 * java.util.Date is mutable and the reference is stored as given, so a caller that later
	 * changes the same Date object also changes this entity's push date.
	 */
	public void setPush_date(final Date push_date) {
		this.push_date = push_date;
	}

	public void setConsignmentNo(final String consignmentNo) {
		this.consignmentNo = consignmentNo;
	}

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }
}
