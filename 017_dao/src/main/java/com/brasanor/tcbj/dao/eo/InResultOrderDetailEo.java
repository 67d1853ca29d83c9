/*
 * Maps cs_in_result_order_detail rows: one cargo line of a document. Each row carries several
 * order numbers, cargo and batch identity, production and expiry dates, and a set of quantity
 * columns.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_in_result_order_detail")
public class InResultOrderDetailEo extends CubeBaseEo {

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "batch")
    private String batch;

    @Column(name = "remark")
    private String remark;

    @Column(name = "item_status")
    private String itemStatus;

    @Column(name = "activity_id")
    private Long activityId;

    /**
     * produceTime and expireTime are Date here, whereas the in-warehouse row holds the same names
     * as text.
     */
    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "expire_time")
    private Date expireTime;

    /**
     * originPlanQuantity, planQuantity, waitQuantity, doneQuantity, cancelQuantity and quantity
     * are independent columns. This class does not keep, for example, wait equal to plan minus
     * done, so callers that rely on such a sum must maintain it themselves.
     */
    @Column(name = "origin_plan_quantity")
    private BigDecimal originPlanQuantity;

    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    @Column(name = "cancel_quantity")
    private BigDecimal cancelQuantity;

    @Column(name = "quantity")
    private BigDecimal quantity;
}
