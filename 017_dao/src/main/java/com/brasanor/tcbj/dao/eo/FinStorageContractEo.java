/*
 * Maps fin_storage_contract rows: a contract name, a warehouse code and name, an organization id,
 * a validity window, and several integer-coded modes and flags whose values are not defined in
 * this class.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "fin_storage_contract")
public class FinStorageContractEo extends CubeBaseEo {

    @Column(name = "contract_name")
    private String contractName;

    /**
     * chargeMode, isCancel and contractAverageSupport are Integer, so they are null when the
     * column is null; unboxing one into an int without a check throws.
     */
    @Column(name = "charge_mode")
    private Integer chargeMode;

    @Column(name = "is_cancel")
    private Integer isCancel;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "contract_average_support")
    private Integer contractAverageSupport;

    @Column(name = "valid_start_time")
    private Date validStartTime;

    @Column(name = "valid_end_time")
    private Date validEndTime;

    @Column(name = "org_id")
    private Long orgId;
}
