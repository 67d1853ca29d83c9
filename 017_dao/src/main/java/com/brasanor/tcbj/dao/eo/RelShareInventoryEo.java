/*
 * Holds one row of the sh_rel_share_inventory table as a mutable bean, mapped by javax.persistence
 * annotations on CubeBaseEo, with plain accessors for each column.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "sh_rel_share_inventory")
public class RelShareInventoryEo extends CubeBaseEo {

public static final String TABLE_NAME = "sh_rel_share_inventory";
    
    @Column(name = "share_warehouse_type")
    private String shareWarehouseType;

    @Column(name = "share_warehouse_code")
    private String shareWarehouseCode;

    @Column(name = "receive_warehouse_code")
    private String receiveWarehouseCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "preempt")
    private BigDecimal preempt;

    /**
     * balance, preempt and available are stored independently; this class keeps no arithmetic
     * relation between them.
     */
    @Column(name = "available")
    private BigDecimal available;

    /**
     * Plain mapped column; nothing in this class increments or checks it.
     */
    @Column(name = "version")
    private Integer version;
    
    /**
     * Returns a new instance whose fields declared here are all null.
     */
    public static RelShareInventoryEo newInstance(){
    	return new RelShareInventoryEo();
    } 
    public String getShareWarehouseType() {
		return shareWarehouseType;
	}

	public void setShareWarehouseType(String shareWarehouseType) {
		this.shareWarehouseType = shareWarehouseType;
	}

	public void setShareWarehouseCode(String shareWarehouseCode){
        this.shareWarehouseCode = shareWarehouseCode;
    }
    public String getShareWarehouseCode(){
        return this.shareWarehouseCode;
    }
    public void setReceiveWarehouseCode(String receiveWarehouseCode){
        this.receiveWarehouseCode = receiveWarehouseCode;
    }
    public String getReceiveWarehouseCode(){
        return this.receiveWarehouseCode;
    }
    public void setCargoCode(String cargoCode){
        this.cargoCode = cargoCode;
    }
    public String getCargoCode(){
        return this.cargoCode;
    }
    public void setBalance(BigDecimal balance){
        this.balance = balance;
    }
    public BigDecimal getBalance(){
        return this.balance;
    }
    public void setPreempt(BigDecimal preempt){
        this.preempt = preempt;
    }
    public BigDecimal getPreempt(){
        return this.preempt;
    }
    public void setAvailable(BigDecimal available){
        this.available = available;
    }
    public BigDecimal getAvailable(){
        return this.available;
    }
    public void setVersion(Integer version){
        this.version = version;
    }
    public Integer getVersion(){
        return this.version;
    }
}
