/*
 * Carries one remaining-quantity detail row of a deal back to API callers as a flat bean. Lombok's
 * @Data generates its accessors, equals, hashCode and toString, and it adds no logic beyond what
 * BaseRespDto holds.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "DealRemainDetailRespDto", description = "交易余量明细Eo对象")
@Data
public class DealRemainDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "documentNo", value = "业务单号")
    private String documentNo;

    /**
     * The month and the period bounds are plain strings here, unlike the Date fields of
     * DealRemainQueryRespDto, so this type enforces no date format.
     */
    @ApiModelProperty(name = "chargeMonth", value = "记账月份")
    private String chargeMonth;

    @ApiModelProperty(name = "dealStartDate", value = "交易开始时间")
    private String dealStartDate;

    @ApiModelProperty(name = "dealEndDate", value = "交易结束时间")
    private String dealEndDate;

    @ApiModelProperty(name = "documentDetailId", value = "业务明细ID")
    private Long documentDetailId;

    @ApiModelProperty(name = "chargOrderNo", value = "计费业务单据")
    private String chargeOrderNo;

    @ApiModelProperty(name = "chargOrderType", value = "计费业务类型")
    private String chargeOrderType;

    @ApiModelProperty(name = "chargOrgCode", value = "计费组织编码")
    private String chargeOrgCode;

    @ApiModelProperty(name = "chargOrgName", value = "计费组织名称")
    private String chargeOrgName;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Quantities use BigDecimal to keep exact decimal values, and any of them may be null because
     * nothing here sets defaults.
     */
    @ApiModelProperty(name = "dealNum", value = "交易数量")
    private BigDecimal dealNum;

    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private BigDecimal apportionNum;

    @ApiModelProperty(name = "remainNum", value = "剩余数量")
    private BigDecimal remainNum;

    /**
     * Unlike the period fields, the outbound time stays a mutable java.util.Date.
     */
    @ApiModelProperty(name = "outDate", value = "交易时间（出库时间）")
    private Date outDate;

}
