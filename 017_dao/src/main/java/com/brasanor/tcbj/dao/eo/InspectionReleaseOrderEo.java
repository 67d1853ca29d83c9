/*
 * Maps one row of cs_inspection_release_order, a release notice tied to one SKU and batch. The row
 * holds a parent inspection number and date, planned and actual release quantities, and
 * Integer-coded type and status fields. The one-line setters store arguments unchanged, and the
 * getters return them directly. No quantity, date or status rule is checked, so consistency
 * depends entirely on the code that fills the object.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>Description: [检验放行通知单]</p>
 */
@Table(name="cs_inspection_release_order")
public class InspectionReleaseOrderEo extends CubeBaseEo {
    /**
     * 检验放行单号
     */
    @Column(name = "inspection_release_no")
    private String inspectionReleaseNo;

    /**
     * 放行单来源
     */
    @Column(name = "inspection_release_type")
    private Integer inspectionReleaseType;

    /**
     * 上级单据编号
     */
    @Column(name = "quality_inspection_no")
    private String qualityInspectionNo;

    /**
     * 检验日期
     */
    @Column(name = "quality_inspection_date")
    private Date qualityInspectionDate;

    /**
     * 物料编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * 物料名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * 规格
     */
    @Column(name = "sku_spec")
    private String skuSpec;

    /**
     * 批次
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 计划放行数
     */
    @Column(name = "plan_release_num")
    private BigDecimal planReleaseNum;

    /**
     * 实际放行数
     */
    @Column(name = "release_num")
    private BigDecimal releaseNum;

    /**
     * 单据状态
     */
    @Column(name = "order_status")
    private Integer orderStatus;

    /**
     * 取消原因/备注
     */
    @Column(name="remark")
    private String remark;


    /**
     * Sets the release number with no format or uniqueness check. The one-line accessors in this
     * class behave like the multi-line ones elsewhere.
     */
    public void setInspectionReleaseNo(String inspectionReleaseNo){this.inspectionReleaseNo = inspectionReleaseNo;}

    /**
     * 获取 检验放行单号
     *
     *
     * @return
     */
    public String getInspectionReleaseNo(){return this.inspectionReleaseNo;}


    /**
     * inspectionReleaseType is a boxed Integer and stays null until set. Reading it into a
     * primitive int when it is null throws NullPointerException.
     */
    public void setInspectionReleaseType(Integer inspectionReleaseType){this.inspectionReleaseType = inspectionReleaseType;}

    /**
     * 获取 放行单来源
     *
     *
     * @return
     */
    public Integer getInspectionReleaseType(){return this.inspectionReleaseType;}


    /**
     * qualityInspectionNo is stored as a bare string. The class does not check that it matches
     * qualityInspectionDate or any existing inspection.
     */
    public void setQualityInspectionNo(String qualityInspectionNo){this.qualityInspectionNo = qualityInspectionNo;}

    /**
     * 获取 上级单据编号
     *
     *
     * @return
     */
    public String getQualityInspectionNo(){return this.qualityInspectionNo;}

    /**
     * The same Date object is kept, not a copy. Later changes the caller makes to that Date
     * through its setters also show up through getQualityInspectionDate.
     */
    public void setQualityInspectionDate(Date qualityInspectionDate){this.qualityInspectionDate = qualityInspectionDate;}

    /**
     * 获取 检验日期
     *
     *
     * @return
     */
    public Date getQualityInspectionDate(){return this.qualityInspectionDate;}

    public void setSkuCode(String skuCode){this.skuCode = skuCode;}

    /**
     * 获取 物料编码
     *
     *
     * @return
     */
    public String getSkuCode(){return this.skuCode;}

    public void setSkuName(String skuName){this.skuName = skuName;}

    /**
     * 获取 物料名称
     *
     *
     * @return
     */
    public String getSkuName(){return this.skuName;}

    public void setSkuSpec(String skuSpec){this.skuSpec = skuSpec;}

    /**
     * 获取 规格
     *
     *
     * @return
     */
    public String getSkuSpec(){return this.skuSpec;}

    public void setBatch(String batch){this.batch = batch;}

    /**
     * 获取 批次
     *
     *
     * @return
     */
    public String getBatch(){return this.batch;}

    /**
     * No relation between planReleaseNum and releaseNum is enforced. A plan of 100 with an actual
     * release of 120, a negative value or null are all stored as given.
     */
    public void setPlanReleaseNum(BigDecimal planReleaseNum){this.planReleaseNum = planReleaseNum;}

    /**
     * 获取 计划放行数
     *
     *
     * @return
     */
    public BigDecimal getPlanReleaseNum(){return this.planReleaseNum;}

    public void setReleaseNum(BigDecimal releaseNum){this.releaseNum = releaseNum;}

    /**
     * 获取 实际放行数
     *
     *
     * @return
     */
    public BigDecimal getReleaseNum(){return this.releaseNum;}

    /**
     * orderStatus is an Integer code with no transition checks. Any status can replace any other
     * through this setter, and null unboxes to NullPointerException in int contexts.
     */
    public void setOrderStatus(Integer orderStatus){this.orderStatus = orderStatus;}

    /**
     * 获取 单据状态
     *
     *
     * @return
     */
    public Integer getOrderStatus(){return this.orderStatus;}

    /**
     * A single remark column serves both a cancellation reason and a general note. Setting one
     * replaces the other, since they share this field.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取 取消原因/备注
     *
     * @return
     */
    public String getRemark() {
        return remark;
    }

}
