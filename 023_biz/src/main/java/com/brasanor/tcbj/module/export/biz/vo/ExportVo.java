/*
 * Holds the details of one export job: file, type, start and finish times, status, person, file
 * location and failure reason.
 */
package com.brasanor.tcbj.module.export.biz.vo;

import java.util.Date;

public class ExportVo {
	private String fileName;
    private String exportType;
    private Date exportTime;
    private Date exportSuccessTime;
    private Integer exportStatus;
    private String exportPerson;
    private String fileUrl;
    private String failReason;
}
