/*
 * Request payload for trade-remainder apportionment flow records, with Lombok generating
 * accessors, equals and hashCode, and Swagger documenting each field; it also carries paging
 * values for list queries.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 交易余量分摊流水Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value = "DealRemainApportionFlowReqDto", description = "交易余量分摊流水Eo对象")
public class DealRemainApportionFlowReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "detailId", value = "明细ID")
    private Long detailId;

    @ApiModelProperty(name = "chargeType", value = "计费类型")
    private Integer chargeType;

    /**
     * Held as BigDecimal so apportioned quantities keep exact decimal values.
     */
    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private BigDecimal apportionNum;

    @ApiModelProperty(name = "apportionOrderNo", value = "分摊业务单号")
    private String apportionOrderNo;

    @ApiModelProperty(name = "apportionOrderType", value = "分摊业务类型")
    private String apportionOrderType;

    /**
     * Starts at 1 unless a caller sets another value, including null.
     */
    private Integer pageNum = 1;

    /**
     * Page size defaults to 10 records.
     */
    private Integer pageSize = 10;
}
