/*
 * Holds one row of an imported logistics-fee report (an outbound order's delivery, special and
 * total freight amounts) as a request object whose Lombok-generated equals and hashCode also cover
 * inherited RequestDto fields.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 物流费报表对象
 */
@ApiModel(value = "LogisticsImportReqDto", description = "物流费报表对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class LogisticsImportReqDto extends RequestDto {

    /**
     * Links the row's amounts to an outbound order; no validation requires it to be present or
     * unique.
     */
    @ApiModelProperty(name = "outboundCode", value = "出库单号")
    private String outboundCode;

    @ApiModelProperty(name = "chargeMode", value = "计算方式")
    private String chargeMode;

    /**
     * Amounts are BigDecimal to keep exact decimal values, and any may be null.
     */
    @ApiModelProperty(name = "deliveryAmount", value = "送货费")
    private BigDecimal deliveryAmount;

    @ApiModelProperty(name = "specialType", value = "特殊费用类型")
    private String specialType;

    @ApiModelProperty(name = "specialAmount", value = "特殊费用")
    private BigDecimal specialAmount;

    /**
     * Stored as supplied, never derived here from the delivery and special amounts.
     */
    @ApiModelProperty(name = "totalTransportAmount", value = "运费合计")
    private BigDecimal totalTransportAmount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
