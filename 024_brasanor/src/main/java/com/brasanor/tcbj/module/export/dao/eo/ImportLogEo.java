/*
 * Maps the bd_import_log table. @Table names the table, and each @Column maps a field to the
 * snake_case column of the same meaning. The accessors are plain, with no checks or defaults, so a
 * field never set stays null. ImportLogRespDto returns the same fields to clients and adds the
 * seller's name.
 */
package com.brasanor.tcbj.module.export.dao.eo;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * One row of bd_import_log recording an import job: its file, timing, status, counts and outcome.
 */
@Table(name = "bd_import_log")
public class ImportLogEo extends BaseEo {

    /**
     * Holds only the seller's id. The name shown in listings is not stored in this table.
     */
    @Column(name = "organization_id")
    private Long organizationId;
    @Column(name = "seller_id")
    private Long sellerId;
    @Column(name = "file_name")
    private String fileName;
    /**
     * Uses the codes documented on ImportLogRespDto: 1 for seller staff, 2 for sales area, 3 for
     * item authorization, and 4 for customer.
     */
    @Column(name = "import_type")
    private Integer importType;
    @Column(name = "import_time")
    private Date importTime;
    @Column(name = "complete_time")
    private Date completeTime;
    /**
     * Uses the codes documented on ImportLogRespDto: 1 in progress, 2 succeeded, 3 failed, and 4
     * partly succeeded.
     */
    @Column(name = "status")
    private Integer status;
    @Column(name = "import_person")
    private String importPerson;
    @Column(name = "import_file_url")
    private String importFileUrl;
    /**
     * The counts are stored as given and are not checked against each other. For example, a total
     * of 10 with 7 succeeded and 3 failed is kept exactly as set.
     */
    @Column(name = "total_num")
    private Integer totalNum;
    @Column(name = "success_num")
    private Integer successNum;
    @Column(name = "fail_num")
    private Integer failNum;
    /**
     * Kept apart from importFileUrl, so the uploaded file and the failure file are stored at
     * separate addresses.
     */
    @Column(name = "fail_file_url")
    private String failFileUrl;
    @Column(name = "fail_reason")
    private String failReason;

    /**
     * Passes this class to the inherited generic factory, so the call returns an ImportLogEo.
     */
    public static ImportLogEo newInstance() {
        return newInstance(ImportLogEo.class);
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getImportType() {
        return importType;
    }

    public void setImportType(Integer importType) {
        this.importType = importType;
    }

    public Date getImportTime() {
        return importTime;
    }

    public void setImportTime(Date importTime) {
        this.importTime = importTime;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getImportPerson() {
        return importPerson;
    }

    public void setImportPerson(String importPerson) {
        this.importPerson = importPerson;
    }

    public String getImportFileUrl() {
        return importFileUrl;
    }

    public void setImportFileUrl(String importFileUrl) {
        this.importFileUrl = importFileUrl;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Stores the value unchecked. A null total stays null instead of becoming 0.
     */
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public String getFailFileUrl() {
        return failFileUrl;
    }

    public void setFailFileUrl(String failFileUrl) {
        this.failFileUrl = failFileUrl;
    }

    public String getFailReason() {
        return failReason;
    }

    /**
     * Stores the message as given, with no trimming or length check.
     */
    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
