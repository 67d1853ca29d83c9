/*
 * Carries one transfer record released after inspection: its transfer number, item code and batch,
 * source and target warehouses, status codes beside their display names, and the released
 * quantity. It is a plain serializable bean with getters and setters only, and Lombok generates
 * toString, equals and hashCode from the fields.
 */
package com.brasanor.tcbj.api.dto.response;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok builds equals and hashCode from every field, so two instances are equal only when all
 * thirteen values match. Changing a field after the object is placed in a hash-based collection
 * changes its hash and can make it unfindable there.
 */
@ToString
@EqualsAndHashCode
public class InspectionHasReleaseTransferRespDto implements Serializable {
    private Long id;

    private String transferNo;

    private String longCode;

    private String batch;

    private String outWarehouseCode;

    private String outWarehouseName;

    private String inWarehouseCode;

    private String inWarehouseName;

    /**
     * Each status is held as a code plus a separate name, and setting one does not update the
     * other.
     */
    private String transferStatus;

    private String transferStatusName;

    private String taskStatus;

    private String taskStatusName;

    /**
     * Released quantity as a BigDecimal. Under the generated equals, 1 and 1.0 are unequal because
     * BigDecimal.equals also compares scale.
     */
    private BigDecimal releaseNum;


    public Long getId() {
        return id;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getBatch() {
        return batch;
    }

    public String getOutWarehouseCode() {
        return outWarehouseCode;
    }

    public String getOutWarehouseName() {
        return outWarehouseName;
    }

    public String getInWarehouseCode() {
        return inWarehouseCode;
    }

    public String getInWarehouseName() {
        return inWarehouseName;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public String getTransferStatusName() {
        return transferStatusName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public BigDecimal getReleaseNum() {
        return releaseNum;
    }

    /**
     * Setters take final parameters, which only stops reassignment inside the method, and they
     * store the value as given.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setTransferNo(final String transferNo) {
        this.transferNo = transferNo;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setOutWarehouseCode(final String outWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
    }

    public void setOutWarehouseName(final String outWarehouseName) {
        this.outWarehouseName = outWarehouseName;
    }

    public void setInWarehouseCode(final String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    public void setInWarehouseName(final String inWarehouseName) {
        this.inWarehouseName = inWarehouseName;
    }

    public void setTransferStatus(final String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setTransferStatusName(final String transferStatusName) {
        this.transferStatusName = transferStatusName;
    }

    public void setTaskStatus(final String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskStatusName(final String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setReleaseNum(final BigDecimal releaseNum) {
        this.releaseNum = releaseNum;
    }
}
