/*
 * Maps one link row in tr_sale_transfer_order between a sales outbound order number and a transfer
 * order number. The row also carries the transfer type, a BigDecimal quantity and a processing
 * status, all held as plain stored fields with simple accessors.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *
 * 销售出库行与调拨单关系
 *
 */
@Table(name ="tr_sale_transfer_order")
public class SaleTransferOrderEo extends CubeBaseEo{

    /**销售出库单号*/
    @Column(name ="sale_order_no")
    private String saleOrderNo;

    /**调拨单号*/
    @Column(name ="transfer_order_no")
    private String transferOrderNo;

    /**调拨类型*/
    @Column(name ="transfer_type")
    private String transferType;

    /**调拨数量*/
    @Column(name ="transfer_quantity")
    private BigDecimal transferQuantity;

    /**处理状态（0：未处理，1：已处理）*/
    @Column(name ="dispose_status")
    private Integer disposeStatus;

    public void setSaleOrderNo(String saleOrderNo){
        this.saleOrderNo = saleOrderNo;
    }

    public String getSaleOrderNo(){
        return this.saleOrderNo;
    }

    public void setTransferOrderNo(String transferOrderNo){
        this.transferOrderNo = transferOrderNo;
    }

    public String getTransferOrderNo(){
        return this.transferOrderNo;
    }

    public void setTransferType(String transferType){
        this.transferType = transferType;
    }

    public String getTransferType(){
        return this.transferType;
    }

    /**
     * transferQuantity is a BigDecimal, unlike the Integer quantity in SaleOrderApportionDetailEo,
     * so moving a value between the two needs an explicit conversion.
     */
    public void setTransferQuantity(BigDecimal transferQuantity){
        this.transferQuantity = transferQuantity;
    }

    public BigDecimal getTransferQuantity(){
        return this.transferQuantity;
    }

    /**
     * disposeStatus is documented as 0 for unprocessed and 1 for processed, but the setter accepts
     * null or any other Integer, and a new bean holds null until it is set.
     */
    public void setDisposeStatus(Integer disposeStatus){
        this.disposeStatus = disposeStatus;
    }

    public Integer getDisposeStatus(){
        return this.disposeStatus;
    }
}
