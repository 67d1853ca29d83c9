/*
 * Holds one outbound document from the distributor: header fields plus a required, non-empty list
 * of item lines, and each item is validated in turn through the cascading @Valid.
 */
package com.brasanor.tcbj.center.openapi.api.biz.distributor.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

/**
 * 出库单信息
 */
@Data
@ApiModel(value = "出库单信息")
public class DistributorOutboundOrderDto {

    @ApiModelProperty(value = "配送商出库单号", required = true)
    @NotEmpty(message = "配送商出库单号不能为空")
    private String distInoutNo;

    @ApiModelProperty("配送商开票单号")
    private String distOrderNo;

    /**
     * The date is kept as a plain string and only checked for emptiness, so nothing here enforces
     * the pattern shown in the description.
     */
    @ApiModelProperty(value = "出库日期（YYYY-MM-DD HH:mm:ss）", required = true)
    @NotEmpty(message = "出库日期不能为空")
    private String inoutDate;

    @ApiModelProperty("出库单备注")
    private String remark;

    @ApiModelProperty(value = "商品明细列表", required = true)
    @NotEmpty(message = "商品明细列表不能为空")
    @Valid
    private List<DistributorOutboundItemDto> items;
}
