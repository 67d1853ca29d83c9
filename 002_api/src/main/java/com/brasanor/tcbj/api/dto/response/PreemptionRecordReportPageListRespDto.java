/*
 * Serializable row of a paged preemption record report. It combines goods, batch, business order
 * and logical warehouse data with a delivery warehouse, a cargo-right holder, an organization and
 * the originally planned quantity.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "PreemptionRecordReportPageListRespDto")
public class PreemptionRecordReportPageListRespDto implements Serializable {

    private Long id;

    private Date statisticsTime;

    private String documentNo;

    private String goodsLongCode;

    private String goodsName;

    private String batch;

    private String businessOrderNo;

    private String businessType;

    private String logicalWarehouseCode;

    private String logicalWarehouseName;

    private BigDecimal preemptNum;

    private String cargoRightName;

    /**
     * createTime is held as text, while statisticsTime and noticeCreateTime are Date values, so
     * they serialize differently.
     */
    private String createTime;

    private String longCode;

    private String cargoName;

    private String relevanceNo;

    private String deliveryLogicWarehouseCode;

    private String deliveryLogicWarehouseName;

    private BigDecimal originPlanQuantity;

    private Long organizationId;

    private String organizationName;

    private Date noticeCreateTime;
}
