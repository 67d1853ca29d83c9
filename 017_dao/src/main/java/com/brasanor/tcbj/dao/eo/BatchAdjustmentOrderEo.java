/*
 * JPA entity for cs_batch_adjustment_order, one adjustment order header with its number, business
 * type, status, warehouse, total quantity, remark and organization.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_batch_adjustment_order")
public class BatchAdjustmentOrderEo extends CubeBaseEo {

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "order_status")
    private String orderStatus;

    /**
     * An Integer rather than a Boolean, so it may be null, zero or any other number; which values
     * mean what is left to callers.
     */
    @Column(name = "synchronous_wms")
    private Integer synchronousWms;

    /**
     * The warehouse is stored by id and again by code and name; this class does not keep the
     * copies in step.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "remark")
    private String remark;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;
}
