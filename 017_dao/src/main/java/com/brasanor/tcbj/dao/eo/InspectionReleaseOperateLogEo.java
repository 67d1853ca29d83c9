/*
 * Maps one row of cs_inspection_release_operate_log. Each log entry holds a source document
 * number, a SKU code and name, a batch, an operation, a description and a remark, all as Strings.
 * Getters return the fields and setters store their final parameters without validation. Every
 * field is null until it is set.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>Description: [检验放行操作日志]</p>
 */
@Table(name = "cs_inspection_release_operate_log")
public class InspectionReleaseOperateLogEo extends CubeBaseEo {
    /**
     * 单据编号
     */
    @Column(name = "source_no")
    private String sourceNo;

    /**
     * sku编号
     */
    @Column(name="sku_code")
    private String skuCode;

    /**
     * sku名称
     */
    @Column(name="sku_name")
    private String skuName;

    /**
     * 批次
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 操作
     */
    @Column(name="operate")
    private String operate;

    /**
     * 日志描述
     */
    @Column(name="description")
    private String description;

    /**
     * 备注
     */
    @Column(name="remark")
    private String remark;

    public String getSourceNo() {
        return sourceNo;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getBatch() {
        return batch;
    }

    public String getOperate() {
        return operate;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The final modifier only stops the parameter from being reassigned inside this method. It
     * places no limit on the caller, and null is stored as is.
     */
    public void setSourceNo(final String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    /**
     * operate and description are free text. Nothing here limits them to a fixed set of operations
     * or checks their length.
     */
    public void setOperate(final String operate) {
        this.operate = operate;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }
}
