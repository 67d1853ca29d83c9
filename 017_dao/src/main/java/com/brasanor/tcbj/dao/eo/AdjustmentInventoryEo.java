/*
 * Holds one row of the cs_adjustment_inventory table as a persistence entity: each private field
 * is bound to a column by its @Column name and exposed through a plain getter and setter pair. The
 * setters store values as given without checks, so the codes listed in the field comments are kept
 * only by callers. Any fields of the CubeBaseEo parent are inherited, not declared here.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 调整单-统计
 * </p>
 *
 */
@Table(name = "cs_adjustment_inventory")
public class AdjustmentInventoryEo extends CubeBaseEo {

    /**调整单号*/
    @Column(name = "adjustment_no")
    private String adjustmentNo;

    /**调整类型 1.调整库存（品仓维度） 2.调整成本（品仓维度）*/
    @Column(name = "adjustment_type")
    private String adjustmentType;

    /**业务类型*/
    @Column(name = "business_type")
    private String businessType;

    /**关联单号*/
    @Column(name = "relevance_no")
    private String relevanceNo;

    /**来源类型*/
    @Column(name = "source_type")
    private String sourceType;

    /**前置单据号*/
    @Column(name = "pre_order_no")
    private String preOrderNo;

    /**外部订单号*/
    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**调整单状态 -1.未提交 0.待审批 1.已审批 2.已驳回 3.已失效*/
    @Column(name = "adjustment_status")
    private String adjustmentStatus;

    /**仓库分类 1.正品仓 2.残品仓 3.在途仓*/
    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    /**仓库类型 0.普通仓 1.寄售仓*/
    @Column(name = "warehouse_type")
    private String warehouseType;

    /**仓库Id*/
    @Column(name = "warehouse_id")
    private Long warehouseId;

    /**仓库编码*/
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**仓库名称*/
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**调整备注*/
    @Column(name = "adjustment_remark")
    private String adjustmentRemark;

    /**业务日期*/
    @Column(name = "biz_date")
    private Date bizDate;


    /**
     * A public no-argument constructor lets JPA-style mappers create the entity by reflection
     * before filling its fields.
     */
    public AdjustmentInventoryEo() {
    }


    public void setAdjustmentNo(String adjustmentNo) {
        this.adjustmentNo = adjustmentNo;
    }

    public String getAdjustmentNo() {
        return adjustmentNo;
    }

    /**
     * Stores the type code as text without checking it against the listed codes, so a caller
     * meaning 1 must pass the string "1".
     */
    public void setAdjustmentType(String adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public String getAdjustmentType() {
        return adjustmentType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setPreOrderNo(String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    /**
     * Status codes are strings, so the not-submitted state is the two-character string "-1";
     * nothing here enforces the order of states from -1 to 3.
     */
    public void setAdjustmentStatus(String adjustmentStatus) {
        this.adjustmentStatus = adjustmentStatus;
    }

    public String getAdjustmentStatus() {
        return adjustmentStatus;
    }

    /**
     * Classify and type are separate columns, so a warehouse can be, for example, classify "2"
     * with type "1", and nothing here ties one to the other.
     */
    public void setWarehouseClassify(String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    public String getWarehouseClassify() {
        return warehouseClassify;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    /**
     * The id is a boxed Long, so null is allowed; nothing checks that it matches the warehouse
     * code and name stored beside it.
     */
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setAdjustmentRemark(String adjustmentRemark) {
        this.adjustmentRemark = adjustmentRemark;
    }

    public String getAdjustmentRemark() {
        return adjustmentRemark;
    }

    /**
     * Keeps the caller's Date object itself, not a copy, so later changes to that object also
     * change this entity's biz date.
     */
    public void setBizDate(Date bizDate) {
        this.bizDate = bizDate;
    }

    /**
     * Returns the stored Date object itself, so changing it changes the entity too.
     */
    public Date getBizDate() {
        return bizDate;
    }
}
