/*
 * Maps cs_lock_log rows: one log entry per document number, with a type, a log status, and the
 * warehouse, organization, cargo and batch it concerns, all as text.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_lock_log")
public class LockLogEo extends CubeBaseEo {

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "type")
    private String type;

    /**
     * type and logStatus are free strings here; the values they take are set by the code that
     * writes the log.
     */
    @Column(name = "log_status")
    private String logStatus;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "batch")
    private String batch;
}
