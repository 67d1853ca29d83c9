/*
 * Lombok data holder for one batch adjustment order row, with its warehouse and organization given
 * both as ids and as codes or names.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BatchAdjustmentOrderRespVo {

    private Long id;

    private String orderNo;

    private String businessType;

    private String orderStatus;

    /**
     * An Integer, so null stays distinct from any number.
     */
    private Integer synchronousWms;

    private Long warehouseId;

    private String warehouseCode;

    private String warehouseName;

    /**
     * A BigDecimal, so fractional quantities survive.
     */
    private BigDecimal totalQuantity;

    private String remark;

    private Long organizationId;

    private String organizationName;
}
