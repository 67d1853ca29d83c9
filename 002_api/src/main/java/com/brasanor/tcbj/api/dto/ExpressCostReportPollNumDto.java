/*
 * Holds ticket counts for express cost reporting, keyed by warehouse, transport type, charge mode,
 * logistics company and update month. Each entry pairs the counted figure with a modified one and
 * lists the document numbers involved.
 */
package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@ToString
public class ExpressCostReportPollNumDto implements Serializable {

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;

    @ApiModelProperty(name = "chargeMode", value = "计算方式")
    private Integer chargeMode;

    @ApiModelProperty(name = "logisticCode", value = "物流公司编码")
    private String logisticCode;

    @ApiModelProperty(name = "updateMonth", value = "更新月份")
    private String updateMonth;

    @ApiModelProperty(name = "statisticsPollNum", value = "统计票数")
    private Integer statisticsPollNum;

    @ApiModelProperty(name = "modifyPollNum", value = "修改票数")
    private Integer modifyPollNum;

    /**
     * Unlike the other fields, the document number list has no Swagger annotation, so the API docs
     * give it no description.
     */
    private List<String> documentNos;
}
