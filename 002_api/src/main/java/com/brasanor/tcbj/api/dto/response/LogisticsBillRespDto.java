/*
 * Carries one logistics freight bill back to API callers: its bookkeeping period, carrier, billing
 * organization and outbound physical warehouse, with totals for freight, volume, weight and boxes
 * and the number of detail rows. Lombok's @Data generates the accessors, and its equals and
 * hashCode compare only the fields declared here, not those inherited from BaseRespDto.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 物流运费账单 dto类
 *
 */
@Data
@ApiModel(value = "LogisticsBillRespDto", description = "物流运费账单")
public class LogisticsBillRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Month and date are plain strings, so no format is checked here and callers must agree on
     * one.
     */
    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;

    @ApiModelProperty(name = "bookkeepingDate", value = "记账日期")
    private String bookkeepingDate;

    @ApiModelProperty(name = "logisticCompanyCode", value = "承运商编码")
    private String logisticCompanyCode;

    @ApiModelProperty(name = "logisticCompanyName", value = "承运商名称")
    private String logisticCompanyName;

    @ApiModelProperty(name = "billingOrgCode", value = "计费组织编码")
    private String billingOrgCode;

    @ApiModelProperty(name = "billingOrgName", value = "计费组织名称")
    private String billingOrgName;

    @ApiModelProperty(name = "warehouseCode", value = "出库物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "出库物理仓名称")
    private String warehouseName;

    /**
     * The totals use BigDecimal so amounts and measures keep their exact decimal scale.
     */
    @ApiModelProperty(name = "totalTransportAmount", value = "物流费合计")
    private BigDecimal totalTransportAmount;

    @ApiModelProperty(name = "totalApportionVolume", value = "体积合计")
    private BigDecimal totalApportionVolume;

    @ApiModelProperty(name = "totalApportionWeight", value = "重量合计")
    private BigDecimal totalApportionWeight;

    @ApiModelProperty(name = "totalBox", value = "箱数合计")
    private BigDecimal totalBox;

    @ApiModelProperty(name = "detailCount", value = "明细数")
    private Long detailCount;

    /**
     * As an Integer wrapper, the flag is null when unset instead of defaulting to zero.
     */
    @ApiModelProperty(name = "placedFlag", value = "是否已归档")
    private Integer placedFlag;
}
