/*
 * Maps fin_logistics_settings rows: a validity window, an insurance id, a logistics type, product
 * and material discounts, a shipment enterprise code and a status code. All of these are plain
 * columns with no checks in this class.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "fin_logistics_settings")
public class FinLogisticsSettingsEo extends CubeBaseEo {

    /**
     * Begin and end are independent Date columns, and nothing here enforces that begin comes
     * before end.
     */
    @Column(name = "efffective_time_begin")
    private Date efffectiveTimeBegin;

    @Column(name = "efffective_time_end")
    private Date efffectiveTimeEnd;

    @Column(name = "insurance_id")
    private Long insuranceId;

    @Column(name = "logistics_type")
    private String logisticsType;

    @Column(name = "material_discount")
    private BigDecimal materialDiscount;

    @Column(name = "product_discount")
    private BigDecimal productDiscount;

    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;

    @Column(name = "status")
    private Integer status;
}
