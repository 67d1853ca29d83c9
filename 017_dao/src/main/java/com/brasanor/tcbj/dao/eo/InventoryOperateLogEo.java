/*
 * Entity that maps one row of the cs_inventory_operate_log table, with each field bound to its
 * column by @Column and accessors, equals, hashCode and toString generated by Lombok's @Data;
 * anything else comes from CubeBaseEo.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "cs_inventory_operate_log")
@Data
public class InventoryOperateLogEo extends CubeBaseEo {
    @Column(name = "version")
    private String version;
    @Column(name = "warehouse_id")
    private Long warehouseId;
    @Column(name = "warehouse_code")
    private String warehouseCode;
    @Column(name = "warehouse_name")
    private String warehouseName;
    @Column(name = "warehouse_classify")
    private String warehouseClassify;
    @Column(name = "warehouse_type")
    private String warehouseType;
    @Column(name = "sku_code")
    private String skuCode;
    @Column(name = "sku_name")
    private String skuName;
    @Column(name = "batch")
    private String batch;
    @Column(name = "batch_type")
    private String batchType;
    @Column(name = "source_type")
    private String sourceType;
    @Column(name = "source_no")
    private String sourceNo;
    @Column(name = "external_order_no")
    private String externalOrderNo;
    /**
     * The before, change and after quantities are separate columns that this class never derives
     * or checks against each other, so the code that fills them must keep them consistent.
     */
    @Column(name = "before_inventory")
    private BigDecimal beforeInventory;
    @Column(name = "change_inventory")
    private BigDecimal changeInventory;
    @Column(name = "after_inventory")
    private BigDecimal afterInventory;
    @Column(name = "change_type")
    private String changeType;
    @Column(name = "in_out_flag")
    private String inOutFlag;
    @Column(name = "remark")
    private String remark;
    @Column(name = "change_time")
    private Date changeTime;
    @Column(name = "business_type")
    private String businessType;
}
