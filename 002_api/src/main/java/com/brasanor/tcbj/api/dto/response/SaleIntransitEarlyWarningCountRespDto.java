/*
 * Holds in-transit sales counts by status for an early-warning view. Jackson serializes each field
 * under the same name as the field, and @Data generates the accessors and value methods.
 */
package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

import lombok.Data;

@Data
@ApiModel(value = "SaleIntransitEarlyWarningCountRespDto", description = "销售在途预计统计dto")
public class SaleIntransitEarlyWarningCountRespDto {
    @ApiModelProperty(name = "alreadyPickCount", value = "已配货")
    @Valid
    @JsonProperty("alreadyPickCount")
    private BigDecimal alreadyPickCount;
    @ApiModelProperty(name = "waitDeliveryCount", value = "待发货数量")
    @Valid
    @JsonProperty("waitDeliveryCount")
    private BigDecimal waitDeliveryCount;
    @ApiModelProperty(name = "completeCount", value = "已完成数量")
    @Valid
    @JsonProperty("completeCount")
    private BigDecimal completeCount;
    @ApiModelProperty(name = "receivedCount", value = "已签收数量")
    @Valid
    @JsonProperty("receivedCount")
    private BigDecimal receivedCount;
    /**
     * allCount is its own field and is not computed here from the per-status counts.
     */
    @ApiModelProperty(name = "allCount", value = "全部数量")
    @Valid
    @JsonProperty("allCount")
    private BigDecimal allCount;
    @ApiModelProperty(name = "errorCount", value = "异常数量")
    @JsonProperty("errorCount")
    private BigDecimal errorCount;
}
