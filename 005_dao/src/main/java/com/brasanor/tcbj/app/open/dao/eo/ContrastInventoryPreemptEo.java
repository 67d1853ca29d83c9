/*
 * Entity mapped to op_contrast_inventory_preempt. On top of BaseEo's fields it holds a source
 * number, a contrast type, two timestamps and a remark, each with a plain getter and setter.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 库存预占关系表
 */
@Table(name="op_contrast_inventory_preempt")
public class ContrastInventoryPreemptEo extends BaseEo {

    /**
     * 单号
     */
    @Column(name = "source_no")
    private String sourceNo;

    /**
     * 操作类型
     */
    @Column(name = "contrast_type")
    private String contrastType;

    /**
     * 创建时间
     */
    @Column(name = "preempt_create_time")
    private Date preemptCreateTime;

    /**
     * 修改时间
     */
    @Column(name = "preempt_update_time")
    private Date preemptUpdateTime;

    /**
     * 备注信息
     */
    @Column(name = "remark")
    private String remark;

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getContrastType() {
        return contrastType;
    }

    public void setContrastType(String contrastType) {
        this.contrastType = contrastType;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this entity.
     */
    public Date getPreemptCreateTime() {
        return preemptCreateTime;
    }

    /**
     * Stores the given Date reference without copying it.
     */
    public void setPreemptCreateTime(Date preemptCreateTime) {
        this.preemptCreateTime = preemptCreateTime;
    }

    /**
     * As with the create time, this hands out the same Date instance, not a copy.
     */
    public Date getPreemptUpdateTime() {
        return preemptUpdateTime;
    }

    public void setPreemptUpdateTime(Date preemptUpdateTime) {
        this.preemptUpdateTime = preemptUpdateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
