/*
 * JPA entity for cs_inventory_preemption, one record of reserved stock tied to a source type and
 * number. It names the warehouse, cargo, SKU and batch involved, the reserved amount, and the
 * related sale, transfer and external order numbers. The amount appears twice, as BigDecimal
 * preemptNum and Long inventoryPreemptionNum. Order status is held both as a code and as a display
 * name.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_inventory_preemption")
public class CsInventoryPreemptionEo extends CubeBaseEo {

    @Column(name = "source_type")
    private String sourceType;

    @Column(name = "source_no")
    private String sourceNo;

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

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    /**
     * batch, batchType and valid are free-text Strings with no validation in this class.
     */
    @Column(name = "batch")
    private String batch;

    @Column(name = "batch_type")
    private String batchType;

    @Column(name = "valid")
    private String valid;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "activity_type")
    private String activityType;

    @Column(name = "activity_flag")
    private Integer activityFlag;

    @Column(name = "remark")
    private String remark;

    /**
     * preemptNum and inventoryPreemptionNum are separate columns and nothing here keeps them
     * equal. Converting the BigDecimal with longValue drops any fraction, so 2.5 becomes 2.
     */
    @Column(name = "preempt_num")
    private BigDecimal preemptNum;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "long_code")
    private String longCode;

    /**
     * The status code and its display name are independent columns, so updating one does not
     * change the other.
     */
    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "order_status_name")
    private String orderStatusName;

    @Column(name = "inventory_preemption_num")
    private Long inventoryPreemptionNum;

    /**
     * Produce and expire times are Strings, so their format and sort order depend on what writers
     * store.
     */
    @Column(name = "produce_time")
    private String produceTime;

    @Column(name = "expire_time")
    private String expireTime;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "sale_order_no")
    private String saleOrderNo;

    @Column(name = "transfer_order_no")
    private String transferOrderNo;
}
