/*
 * Maps re_sales_order_other rows giving a number and volume per warehouse, organization, type and
 * sale create date.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "re_sales_order_other")
public class ReSalesOrderOtherEo extends CubeBaseEo {

    /**
     * The sale create date is text, so sorting or range filtering follows string order.
     */
    @Column(name = "sale_create_date")
    private String saleCreateDate;

    @Column(name = "type")
    private Integer type;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * A whole count as Long, while volume is a BigDecimal.
     */
    @Column(name = "number")
    private Long number;

    @Column(name = "volume")
    private BigDecimal volume;
}
