/*
 * Lombok data holder for table fin_sorting_contract: three BigDecimal prices, a warehouse code, a
 * status and a window of sales-order creation times.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "fin_sorting_contract")
public class SortingContractEo extends CubeBaseEo {

    /**
     * BigDecimal equality counts scale, so the generated equals treats prices 1.0 and 1.00 as
     * different.
     */
    @Column(name = "large_box_price")
    private BigDecimal largeBoxPrice;

    @Column(name = "physical_warehouse_code")
    private String physicalWarehouseCode;

    /**
     * Lombok's setter keeps the given Date object itself, so changing that object afterwards
     * changes this entity's value.
     */
    @Column(name = "sale_order_create_end_time")
    private Date saleOrderCreateEndTime;

    @Column(name = "sale_order_create_start_time")
    private Date saleOrderCreateStartTime;

    @Column(name = "single_price")
    private BigDecimal singlePrice;

    @Column(name = "small_box_price")
    private BigDecimal smallBoxPrice;

    @Column(name = "status")
    private Integer status;
}
