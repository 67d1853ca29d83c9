/*
 * Entity that maps one row of the sh_inventory_shared table, a shared inventory pool linked to a
 * virtual warehouse, with each field bound to its column by @Column and read or written through a
 * plain getter and setter. Type, status and item scope are free strings, so any allowed values are
 * enforced outside this class.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 库存共享池
 * </p>
 *
 */
@Table(name = "sh_inventory_shared")
public class InventorySharedEo extends CubeBaseEo {

    /**
     * 共享池编码
     */
    @Column(name = "shared_code")
	private String sharedCode;

    /**
     * 共享池名称
     */
    @Column(name = "shared_name")
    private String sharedName;

    /**
     * 共享池类型
     */
    @Column(name = "shared_type")
    private String sharedType;

    /**
     * 共享比例/共享数量
     */
    @Column(name = "shared_numerical")
    private BigDecimal sharedNumerical;

    /**
     * 共享池状态
     */
    @Column(name = "shared_status")
    private String sharedStatus;

    /**
     * 虚拟仓编码
     */
    @Column(name = "virtual_warehouse_code")
    private String virtualWarehouseCode;

    /**
     * 虚拟仓名称
     */
    @Column(name = "virtual_warehouse_name")
    private String virtualWarehouseName;
    
    /**
     * 共享商品范围
     */
    @Column(name = "shared_item_scope")
    private String sharedItemScope;

	/**
	 * The accessors are written by hand rather than generated, so the class adds no equals,
	 * hashCode or toString of its own, and a new field needs its own getter and setter here.
	 */
	public void setSharedCode(String sharedCode) {
		this.sharedCode = sharedCode;
	}
	public String getSharedCode() {
		return sharedCode;
	}

	public void setSharedName(String sharedName) {
		this.sharedName = sharedName;
	}
	public String getSharedName() {
		return sharedName;
	}

	public void setSharedType(String sharedType) {
		this.sharedType = sharedType;
	}
	public String getSharedType() {
		return sharedType;
	}

	/**
	 * The value is stored exactly as given, with no null, scale or range check. Whether it is read
	 * as a ratio or a quantity is left to callers.
	 */
	public void setSharedNumerical(BigDecimal sharedNumerical) {
		this.sharedNumerical = sharedNumerical;
	}
	public BigDecimal getSharedNumerical() {
		return sharedNumerical;
	}

	public void setSharedStatus(String sharedStatus) {
		this.sharedStatus = sharedStatus;
	}
	public String getSharedStatus() {
		return sharedStatus;
	}

	public void setVirtualWarehouseCode(String virtualWarehouseCode) {
		this.virtualWarehouseCode = virtualWarehouseCode;
	}
	public String getVirtualWarehouseCode() {
		return virtualWarehouseCode;
	}

	public void setVirtualWarehouseName(String virtualWarehouseName) {
		this.virtualWarehouseName = virtualWarehouseName;
	}
	public String getVirtualWarehouseName() {
		return virtualWarehouseName;
	}
	public String getSharedItemScope() {
		return sharedItemScope;
	}
	public void setSharedItemScope(String sharedItemScope) {
		this.sharedItemScope = sharedItemScope;
	}
	
}
