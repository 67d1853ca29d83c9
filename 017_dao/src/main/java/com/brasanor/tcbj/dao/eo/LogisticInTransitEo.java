/*
 * Maps cs_logistic_in_transit rows that track one out-result order leaving a physical warehouse.
 * Each row holds a business type, a status, an overtime status, and expected and actual arrival
 * times.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_logistic_in_transit")
public class LogisticInTransitEo extends CubeBaseEo {

    @Column(name = "out_result_order_id")
    private String outResultOrderId;

    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "status")
    private String status;

    @Column(name = "overtime_status")
    private Integer overtimeStatus;

    @Column(name = "expected_arrival_time")
    private Date expectedArrivalTime;

    /**
     * The field actualArrivalTim maps to the column actual_arrival_tim exactly as spelled, so
     * renaming either side breaks the mapping.
     */
    @Column(name = "actual_arrival_tim")
    private Date actualArrivalTim;
}
