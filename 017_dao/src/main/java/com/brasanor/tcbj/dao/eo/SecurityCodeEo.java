/*
 * Maps a row of re_security_code onto an entity extending CubeBaseEo, holding order references,
 * warehouse, goods, batch and code strings plus a done quantity. Lombok's @Data writes the
 * accessors, toString, equals and hashCode.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Table(name = "re_security_code")
@Data
@EqualsAndHashCode(callSuper = false)
public class SecurityCodeEo extends CubeBaseEo {


    @Column(name = "out_result_order_id")
    private Long outResultOrderId;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "batch")
    private String batch;

    @Column(name = "security_code")
    private String securityCode;

    @Column(name = "string_code")
    private String stringCode;

    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    /**
     * Both time fields are plain strings, and nothing here fixes or checks their format.
     */
    @Column(name = "delivery_time")
    private String deliveryTime;

    @Column(name = "statistical_date")
    private String statisticalDate;




}
