/*
 * Maps one row of tr_control_item_amount_import, which records an imported quota file by name
 * under an organization. Gift quota ledger rows refer to it through their importId column.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 额度导入文件记录
 */
@Table(name = "tr_control_item_amount_import")
public class TrControlItemAmountImportEo extends CubeBaseEo {

    //导入文件名
    @Column(name = "file_name")
    private String fileName;

    //组织id
    @Column(name = "org_id")
    private Long orgId;

    /**
     * Stores the file name only, not the file content.
     */
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
