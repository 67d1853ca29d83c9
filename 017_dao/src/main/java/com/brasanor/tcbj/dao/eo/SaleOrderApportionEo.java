/*
 * Maps one apportionment document header in sale_order_apportion to a mutable bean over
 * CubeBaseEo. It holds the type, the outbound order number and its main number, the apportioned
 * document number, the platform order number and its merged parent number, and a pull flag with
 * its opening date. Detail lines in SaleOrderApportionDetailEo have type, orderNo, platformOrderNo
 * and documentNo fields of the same names, but no field here links the two classes directly. The
 * accessors only store and return values.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *
 * 分摊单
 *
 */
@Table(name ="sale_order_apportion")
public class SaleOrderApportionEo extends CubeBaseEo{

    /**分摊单类型*/
    @Column(name ="type")
    private String type;

    /**销售出库单号*/
    @Column(name ="order_no")
    private String orderNo;

    /**销售出库单主单号*/
    @Column(name ="order_main_no")
    private String orderMainNo;

    /**被分摊的单据编号*/
    @Column(name ="document_no")
    private String documentNo;

    /**平台订单号*/
    @Column(name ="platform_order_no")
    private String platformOrderNo;

    /**合并平台订单号*/
    @Column(name ="platform_order_parent_no")
    private String platformOrderParentNo;

    /**是否为退单补单， ○否(默认) ○是*/
    @Column(name ="if_pull")
    private Integer ifPull;

    /**申请单开账日期*/
    @Column(name ="open_pull_date")
    private Date openPullDate;

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return this.type;
    }

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }

    public String getOrderNo(){
        return this.orderNo;
    }

    public void setOrderMainNo(String orderMainNo){
        this.orderMainNo = orderMainNo;
    }

    public String getOrderMainNo(){
        return this.orderMainNo;
    }

    public void setPlatformOrderNo(String platformOrderNo){
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo(){
        return this.platformOrderNo;
    }

    /**
     * platformOrderParentNo is set independently of platformOrderNo, so changing one never adjusts
     * the other.
     */
    public void setPlatformOrderParentNo(String platformOrderParentNo){
        this.platformOrderParentNo = platformOrderParentNo;
    }

    public String getPlatformOrderParentNo(){
        return this.platformOrderParentNo;
    }

    /**
     * ifPull is documented as defaulting to no, but the field has no initializer, so a new bean
     * holds null rather than 0 until this setter is called.
     */
    public void setIfPull(Integer ifPull){
        this.ifPull = ifPull;
    }

    public Integer getIfPull(){
        return this.ifPull;
    }

    /**
     * openPullDate keeps the caller's Date object itself, so later changes to that object show up
     * in this entity.
     */
    public void setOpenPullDate(Date openPullDate){
        this.openPullDate = openPullDate;
    }

    public Date getOpenPullDate(){
        return this.openPullDate;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }
}
