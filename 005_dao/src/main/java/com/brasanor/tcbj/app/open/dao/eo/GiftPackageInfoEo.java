/*
 * Maps rows of op_gift_package_info to a bean of fifteen columns: fourteen strings and one
 * Integer, sort. The accessors come first and the annotated fields last; their order in the source
 * has no effect on the mapping, which comes from the Column annotations. The class adds no equals,
 * hashCode or toString, so those come from BaseEo or Object. The semicolon after the closing brace
 * is an empty declaration, which the language allows.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 外部系统-礼包组合品管理(GiftPackageInfo)实体类
 */
@Table(name = "op_gift_package_info")
public class GiftPackageInfoEo extends BaseEo{

    /**
     * Setters and getters only copy references, so empty strings and nulls pass through to the
     * columns unchanged.
     */
    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGid() {
        return gid;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setProNo(String proNo) {
        this.proNo = proNo;
    }

    public String getProNo() {
        return proNo;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProName() {
        return proName;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getLot() {
        return lot;
    }

    /**
     * Dates are held as String, so this class does no parsing, no format check and no comparison
     * of productDate against expireDate.
     */
    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    /**
     * The sub fields repeat the product, lot and date columns under sub_ names and are set
     * independently; nothing here links them to proNo or lot.
     */
    public void setSubProNo(String subProNo) {
        this.subProNo = subProNo;
    }

    public String getSubProNo() {
        return subProNo;
    }

    public void setSubProName(String subProName) {
        this.subProName = subProName;
    }

    public String getSubProName() {
        return subProName;
    }

    public void setSubLot(String subLot) {
        this.subLot = subLot;
    }

    public String getSubLot() {
        return subLot;
    }

    public void setSubProductDate(String subProductDate) {
        this.subProductDate = subProductDate;
    }

    public String getSubProductDate() {
        return subProductDate;
    }

    public void setSubExpireDate(String subExpireDate) {
        this.subExpireDate = subExpireDate;
    }

    public String getSubExpireDate() {
        return subExpireDate;
    }

    /**
     * sort is a boxed Integer, so an unset value is null, not 0.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getSort() {
        return sort;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * extCreateTime is a String as well, separate from any time column inherited from BaseEo.
     */
    public void setExtCreateTime(String extCreateTime) {
        this.extCreateTime = extCreateTime;
    }

    public String getExtCreateTime() {
        return extCreateTime;
    }

    /**
     * The annotation string, not the field name, decides each column; for example, subExpireDate
     * maps to sub_expire_date.
     */
    @Column(name = "gid")
	private String gid;
    @Column(name = "order_no")
    private String orderNo;
    @Column(name = "pro_no")
    private String proNo;
    @Column(name = "pro_name")
    private String proName;
    @Column(name = "lot")
    private String lot;
    @Column(name = "product_date")
    private String productDate;
    @Column(name = "expire_date")
    private String expireDate;
    @Column(name = "sub_pro_no")
    private String subProNo;
    @Column(name = "sub_pro_name")
    private String subProName;
    @Column(name = "sub_lot")
    private String subLot;
    @Column(name = "sub_product_date")
    private String subProductDate;
    @Column(name = "sub_expire_date")
    private String subExpireDate;
    @Column(name = "sort")
    private Integer sort;
    @Column(name = "flag")
	private String flag;
    @Column(name = "ext_create_time")
    private String extCreateTime;

};
