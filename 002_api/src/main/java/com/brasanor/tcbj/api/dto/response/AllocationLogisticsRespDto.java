/*
 * Flat row pairing a logistics record (order and document numbers, carrier, source and target
 * warehouses) with one item line (long code, name, batch, quantity). Lombok @Data generates
 * accessors and value equality over every field. The arrival fields are plain strings, so the
 * class neither parses nor checks their format.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "AllocationLogisticsRespDto")
public class AllocationLogisticsRespDto implements Serializable {

    private Long id;

    private String orderNo;

    private String documentNo;

    private String businessType;

    private String relevanceNo;

    private String preOrderNo;

    private String wmsNo;

    private String logisticsNo;

    private String logisticsCompanyCode;

    private String logisticsCompany;

    private String logisticsType;

    private String outPhysicsWarehouseCode;

    private String outPhysicsWarehouseName;

    private String inLogicWarehouseCode;

    private String inLogicWarehouseName;

    private String inPhysicsWarehouseCode;

    private String longCode;

    private String skuName;

    private String batch;

    /**
     * BigDecimal.equals compares scale as well as value, so under the generated equals a quantity
     * of 5.0 and one of 5.00 make two rows unequal.
     */
    private BigDecimal quantity;

    /**
     * An Integer wrapper, so null stays distinct from 0, and the class sets no range of allowed
     * values.
     */
    private Integer overtimeStatus;

    private Date deliveryTime;

    private Date createTime;

    private String preArriveimeStart;

    private String status;

    private String realArriveimeStart;
}
