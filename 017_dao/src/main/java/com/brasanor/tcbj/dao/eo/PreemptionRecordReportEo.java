/*
 * Maps rp_preemption_record_report rows, each stamped with a statistics time and carrying
 * document, cargo, organization, warehouse and quantity columns. Names are stored as text beside
 * codes and ids, so a row holds the values as written rather than looking them up.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rp_preemption_record_report")
public class PreemptionRecordReportEo extends CubeBaseEo {

    @Column(name = "statistics_time")
    private Date statisticsTime;

    @Column(name = "document_no")
    private String documentNo;

    /**
     * longCode and cargoName sit beside goodsLongCode and goodsName further down. The two pairs
     * are separate columns, and nothing here makes them agree.
     */
    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "batch")
    private String batch;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "business_type")
    private String businessType;

    /**
     * The delivery logic warehouse and the later logical warehouse are two distinct code/name
     * pairs.
     */
    @Column(name = "delivery_logic_warehouse_code")
    private String deliveryLogicWarehouseCode;

    @Column(name = "delivery_logic_warehouse_name")
    private String deliveryLogicWarehouseName;

    @Column(name = "origin_plan_quantity")
    private BigDecimal originPlanQuantity;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "notice_create_time")
    private Date noticeCreateTime;

    @Column(name = "goods_long_code")
    private String goodsLongCode;

    @Column(name = "goods_name")
    private String goodsName;

    @Column(name = "business_order_no")
    private String businessOrderNo;

    @Column(name = "logical_warehouse_code")
    private String logicalWarehouseCode;

    @Column(name = "logical_warehouse_name")
    private String logicalWarehouseName;

    /**
     * The preempted amount is a BigDecimal stored apart from originPlanQuantity; nothing checks
     * that one stays within the other.
     */
    @Column(name = "preempt_num")
    private BigDecimal preemptNum;

    @Column(name = "cargo_right_name")
    private String cargoRightName;
}
