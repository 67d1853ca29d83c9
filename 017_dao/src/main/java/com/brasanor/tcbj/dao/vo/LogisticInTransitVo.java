/*
 * Carries one in-transit logistics record, with Lombok @Data generating its accessors, equals and
 * hashCode, plus a key built from warehouse code and business type.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class LogisticInTransitVo implements Serializable {

    private String outResultOrderId;

    private String physicsWarehouseCode;

    private String physicsWarehouseName;

    private String businessType;

    private String status;

    private Integer overtimeStatus;

    private Date expectedArrivalTime;

    private Date actualArrivalTim;

    /**
     * Joins with a semicolon: WH01 and SALE give "WH01;SALE"; a null part prints as "null".
     */
    public String getUniqueKey() {
        return String.format("%s;%s", getPhysicsWarehouseCode(), getBusinessType());
    }


}
