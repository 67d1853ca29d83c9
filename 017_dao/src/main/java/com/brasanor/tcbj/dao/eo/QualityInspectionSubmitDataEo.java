/*
 * Maps one row of op_quality_inspection_submit_data to a plain JavaBean with fifteen text columns
 * describing a purchase order's quality-inspection submission: order, material, batch and
 * supplier, urgency and outsourcing markers, dates, overdue values and status. Every field is a
 * String, including the dates and the overdue day count, so no parsing, format checking or
 * arithmetic happens here. The getters and setters pass values through unchanged and accept null,
 * and column mapping comes from the @Table and @Column annotations, with the rest inherited from
 * CubeBaseEo.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 质检递交其他信息表
 * </p>
 *
 */
@Table(name = "op_quality_inspection_submit_data")
public class QualityInspectionSubmitDataEo extends CubeBaseEo {

    /**
     * 采购单号
     */
    @Column(name = "order_no")
    private String orderNo;
    /**
     * RDM物料号
     */
    @Column(name = "long_code")
    private String longCode;
    /**
     * 物料名
     */
    @Column(name = "item_name")
    private String itemName;
    /**
     * 批次
     */
    @Column(name = "batch")
    private String batch;
    /**
     * 供应商名称
     */
    @Column(name = "supplier")
    private String supplier;
    /**
     * 是否重要/紧急
     */
    @Column(name = "if_urgent")
    private String ifUrgent;
    /**
     * 货物接收时间
     */
    @Column(name = "accept_date")
    private String acceptDate;
    /**
     * 递交时间
     */
    @Column(name = "submit_time")
    private String submitTime;
    /**
     * 委外/非委外
     */
    @Column(name = "if_outside")
    private String ifOutside;
    /**
     * 理论报告下达时间
     */
    @Column(name = "theory_report_date")
    private String theoryReportDate;
    /**
     * 理论报告超期天数
     */
    @Column(name = "overtime")
    private String overtime;
    /**
     * 是否具备完整合格证明
     */
    @Column(name = "if_certificate_full")
    private String ifCertificateFull;
    /**
     * 采购单状态
     */
    @Column(name = "order_status")
    private String orderStatus;
    /**
     * 理论放行时间
     */
    @Column(name = "theory_move_pass_warehouse_date")
    private String theoryMovePassWarehouseDate;
    /**
     * 放行超期时间
     */
    @Column(name = "overtime_move_pass_warehouse_date")
    private String overtimeMovePassWarehouseDate;

    /**
     * Submission time is kept as a String, so sorting these values compares characters rather than
     * times unless every value shares one fixed-width format.
     */
    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    /**
     * ifUrgent, ifOutside and ifCertificateFull are yes-or-no style fields stored as free text;
     * the setters accept any string or null, so the allowed values are whatever callers agree on.
     */
    public String getIfUrgent() {
        return ifUrgent;
    }

    public void setIfUrgent(String ifUrgent) {
        this.ifUrgent = ifUrgent;
    }

    /**
     * Acceptance date as text; nothing is parsed here, so an invalid date is stored as readily as
     * a valid one.
     */
    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public String getIfOutside() {
        return ifOutside;
    }

    public void setIfOutside(String ifOutside) {
        this.ifOutside = ifOutside;
    }

    /**
     * The theoretical report date and the overdue value in overtime are separate fields; nothing
     * here computes overtime from theoryReportDate, so each is set on its own.
     */
    public String getTheoryReportDate() {
        return theoryReportDate;
    }

    public void setTheoryReportDate(String theoryReportDate) {
        this.theoryReportDate = theoryReportDate;
    }

    /**
     * overtime holds a day count as a String, so a caller that needs arithmetic has to parse it
     * and handle null or non-numeric text itself.
     */
    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getIfCertificateFull() {
        return ifCertificateFull;
    }

    public void setIfCertificateFull(String ifCertificateFull) {
        this.ifCertificateFull = ifCertificateFull;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * The theoretical release date and its overdue value, like the report pair, are two
     * independent strings that this class never relates to each other.
     */
    public String getTheoryMovePassWarehouseDate() {
        return theoryMovePassWarehouseDate;
    }

    public void setTheoryMovePassWarehouseDate(String theoryMovePassWarehouseDate) {
        this.theoryMovePassWarehouseDate = theoryMovePassWarehouseDate;
    }

    public String getOvertimeMovePassWarehouseDate() {
        return overtimeMovePassWarehouseDate;
    }

    public void setOvertimeMovePassWarehouseDate(String overtimeMovePassWarehouseDate) {
        this.overtimeMovePassWarehouseDate = overtimeMovePassWarehouseDate;
    }
}
