/*
 * Carries premium rate and discount settings for a logistics setting row, together with an
 * effective time window and shipment enterprise details; Lombok's @Data supplies the accessors and
 * value-based equality.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "InsuranceFeeVo", description = "保费折扣费率响应Vo")
@Data
public class InsuranceFeeVo {


    @ApiModelProperty(name = "id", value = "物流关联设置表id")
    private Long id;

    @ApiModelProperty(name = "insuranceRate", value = "保费费率")
    private BigDecimal insuranceRate;

    @ApiModelProperty(name = "productDiscount", value = "产品折扣")
    private BigDecimal productDiscount;

    @ApiModelProperty(name = "materialDiscount", value = "物料折扣")
    private BigDecimal materialDiscount;

    /**
     * Stored as a boxed Integer, so it can be null as well as the documented 1 (on) or 0 (off);
     * unboxing a null value throws NullPointerException.
     */
    @ApiModelProperty(name = "billQuotaVerify", value = "账单额度校验 1 开，0 关")
    private Integer billQuotaVerify;

    /**
     * Lombok builds the accessor names from these fields as spelled, for example
     * getEfffectiveTimeBegin, so renaming a field changes its generated getter, setter and Swagger
     * property name.
     */
    @ApiModelProperty(name = "efffectiveTimeBegin", value = "")
    private Date efffectiveTimeBegin;

    @ApiModelProperty(name = "efffectiveTimeEnd", value = "")
    private Date efffectiveTimeEnd;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "")
    private String shipmentEnterpriseName;

    @ApiModelProperty(name = "logisticsType", value = "")
    private String logisticsType;



}
