/*
 * JPA-mapped record of one export job in the bd_export table. It holds the file name and type,
 * start and success times, a status, the person who ran it, the file URL, any failure reason and
 * the organization id. Accessors only read and write fields, with no checks.
 */
package com.brasanor.tcbj.module.export.dao.eo;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_export")
public class ExportEo extends BaseEo {

    @Column(name = "file_name")
    private String fileName;
    @Column(name = "export_type")
    private String exportType;
    @Column(name = "export_time")
    private Date exportTime;
    /**
     * The field is exportSuccessTime but the column is success_time; use the column name in SQL.
     */
    @Column(name = "success_time")
    private Date exportSuccessTime;
    /**
     * The field is exportStatus but the column is status; as a boxed Integer it may be null, and
     * no status codes are defined in this class.
     */
    @Column(name = "status")
    private Integer exportStatus;
    @Column(name = "export_person")
    private String exportPerson;

    /**
     * fileUrl and failReason each have their own column, so a record can hold a result, a reason
     * or both.
     */
    @Column(name = "file_url")
    private String fileUrl;

    @Column(name = "fail_reason")
    private String failReason;

    /**
     * A boxed Long, so the organization id may be null.
     */
    @Column(name = "organization_id")
    private Long organizationId;


    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExportType() {
        return exportType;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public Date getExportTime() {
        return exportTime;
    }

    public void setExportTime(Date exportTime) {
        this.exportTime = exportTime;
    }

    public Date getExportSuccessTime() {
        return exportSuccessTime;
    }

    public void setExportSuccessTime(Date exportSuccessTime) {
        this.exportSuccessTime = exportSuccessTime;
    }

    public Integer getExportStatus() {
        return exportStatus;
    }

    public void setExportStatus(Integer exportStatus) {
        this.exportStatus = exportStatus;
    }

    public String getExportPerson() {
        return exportPerson;
    }

    public void setExportPerson(String exportPerson) {
        this.exportPerson = exportPerson;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
