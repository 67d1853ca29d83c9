/*
 * Maps cs_out_planned_order rows. Alongside the text order numbers and status, it holds supplierId
 * as a nullable Long.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_out_planned_order")
public class OutPlannedOrderEo extends CubeBaseEo {

    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "remark")
    private String remark;

    /**
     * A boxed Long, so a null column reads back as null rather than zero.
     */
    @Column(name = "supplier_id")
    private Long supplierId;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_status")
    private String orderStatus;
}
