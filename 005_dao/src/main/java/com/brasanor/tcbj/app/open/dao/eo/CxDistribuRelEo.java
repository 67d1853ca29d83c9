/*
 * Maps one row of the mp_cx_distribu_rel table, which ties a product to a partner and a supplier
 * by plain identifier strings. No relation annotations are declared, so joins to the product,
 * partner or supplier rows happen in callers' queries. The status and invalidation date are
 * unvalidated text, and nothing here filters out expired or inactive rows. Each field has an
 * independent setter and getter, so the object carries only what was set.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 经销产品关系
 */
@Table(name = "mp_cx_distribu_rel")
public class CxDistribuRelEo extends BaseEo {
    @Column(name = "D_PRODUCT_ID")// 产品ID
    private String dProductId;
    @Column(name = "D_PARTNER_ID")// 经销商ID
    private String dPartnerId;
    @Column(name = "D_SUPPLIER_ID")// 供应商ID
    private String dSupplierId;
    /**
     * This column has no D_ prefix and is filled separately from dProductId and dProdno. Setting
     * one of the three product references does not fill the others, so a caller that needs them
     * consistent must set each one.
     */
    @Column(name = "PRODUCT_ID_EASNO")
    private String productIdEasno;
    /**
     * Being text, the invalidation date must be parsed before comparing it with a current time.
     * Nothing in this class decides whether a relation has expired.
     */
    @Column(name = "D_INVALID_DATE")// 失效时间
    private String dInvalidDate;
    @Column(name = "D_PRODNO")// 产品编码
    private String dProdno;
    /**
     * Because the field name has no d prefix, the accessors are setDatastatus and getDatastatus,
     * not setDDatastatus.
     */
    @Column(name = "DATASTATUS")// 状态
    private String datastatus;
    @Column(name = "D_SOURCESYSTEM")// 来源系统
    private String dSourcesystem;
    @Column(name = "MODIFYTIME")// 数据修改时间
    private String modifytime;

    public void setDProductId(String dProductId) {
        this.dProductId = dProductId;
    }

    public String getDProductId() {
        return this.dProductId;
    }

    public void setDPartnerId(String dPartnerId) {
        this.dPartnerId = dPartnerId;
    }

    public String getDPartnerId() {
        return this.dPartnerId;
    }

    public void setDSupplierId(String dSupplierId) {
        this.dSupplierId = dSupplierId;
    }

    public String getDSupplierId() {
        return this.dSupplierId;
    }

    public void setProductIdEasno(String productIdEasno) {
        this.productIdEasno = productIdEasno;
    }

    public String getProductIdEasno() {
        return this.productIdEasno;
    }

    public void setDInvalidDate(String dInvalidDate) {
        this.dInvalidDate = dInvalidDate;
    }

    public String getDInvalidDate() {
        return this.dInvalidDate;
    }

    public void setDProdno(String dProdno) {
        this.dProdno = dProdno;
    }

    public String getDProdno() {
        return this.dProdno;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public String getDatastatus() {
        return this.datastatus;
    }

    public void setDSourcesystem(String dSourcesystem) {
        this.dSourcesystem = dSourcesystem;
    }

    public String getDSourcesystem() {
        return this.dSourcesystem;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public String getModifytime() {
        return this.modifytime;
    }
}
