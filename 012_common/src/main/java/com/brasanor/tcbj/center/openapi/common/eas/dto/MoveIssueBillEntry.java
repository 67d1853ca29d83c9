/*
 * Carries one line item of a bill that moves stock out of one warehouse and into another. It holds
 * item, lot, quantity, cost, warehouse and planned-date values, plus a link back to a source bill
 * entry. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the
 * class has no logic of its own.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class MoveIssueBillEntry {

    /**
     * seq is the only numeric field. Every other value, including quantities, prices, costs and
     * dates, is kept as a String, so formatting and parsing are left to the code that fills or
     * reads it.
     */
    @ApiModelProperty(value = "seq")
    private Integer seq;

    @ApiModelProperty(value = "extSeq")
    private String extSeq;

    @ApiModelProperty(value = "单价")
    private String price;

    @ApiModelProperty(value = "到期时间")
    private String exp;

    @ApiModelProperty(value = "生产时间")
    private String mfg;

    @ApiModelProperty(value = "数量")
    private String qty;

    @ApiModelProperty(value = "基本单位数量，默认传和qty一样即可")
    private String baseQty;

    @ApiModelProperty(value = "批次")
    private String lot;

    @ApiModelProperty(value = "物料")
    private String material;

    @ApiModelProperty(value = "赠品")
    private String isPresent;

    @ApiModelProperty(value = "实际成本")
    private String actualCost;

    @ApiModelProperty(value = "单位实际成本")
    private String unitActualCost;

    @ApiModelProperty(value = "标准成本")
    private String standardCost;

    @ApiModelProperty(value = "单位标准成本")
    private String unitStandardCost;

    @ApiModelProperty(value = "仓库")
    private String warehouse;

    @ApiModelProperty(value = "调出仓库")
    private String issueWarehouse;

    @ApiModelProperty(value = "调入仓库")
    private String receiptWarehouse;

    @ApiModelProperty(value = "计划调出日期")
    private String issuePlanDate;

    @ApiModelProperty(value = "计划调入日期")
    private String receiptPlanDate;

    @ApiModelProperty(value = "来源单据分录序号，与【来源单据分录的Id】不能同时为空")
    private String sourceBillEntrySeq;

    @ApiModelProperty(value = "来源单据分录的Id，与【来源单据分录序号】不能同时为空")
    private String sourceBillEntryId;


}
