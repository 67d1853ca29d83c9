/*
 * Describes one returned product line in a lower-level return-to-stock review request. Lombok's
 * Data supplies accessors, equals, hashCode and toString. Unknown JSON properties are ignored on
 * deserialization instead of failing it.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotEmpty;

@Data
@ApiModel("下级退货入库审核退货产品参数")
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleReturnItem {
    @ApiModelProperty(value = "标识Id")
    private String id;

    /**
     * NotEmpty rejects null and empty strings but lets whitespace-only values pass. The lot and
     * operNumber fields use the same check.
     */
    @NotEmpty(message = "产品编码不能为空")
    @ApiModelProperty(value = "产品编码:物料长编码")
    private String materialNo;

    @ApiModelProperty(value = "产品短编码")
    private String helpCode;

    @NotEmpty(message = "批次不能为空")
    @ApiModelProperty(value = "批次")
    private String lot;

    /**
     * Both dates are plain strings with no format constraint.
     */
    @ApiModelProperty(value = "生产日期")
    private String mfg;

    @ApiModelProperty(value = "过期日期")
    private String exp;

    /**
     * Quantity is a string, so only non-emptiness is validated here, not whether it is numeric.
     */
    @NotEmpty(message = "数量不能为空")
    @ApiModelProperty(value = "数量")
    private String operNumber;

    @ApiModelProperty(value = "单价")
    private String price;

    @ApiModelProperty(value = "含税单价")
    private String taxPrice;

    @ApiModelProperty(value = "税率")
    private String taxRate;

    @ApiModelProperty(value = "原销售单价")
    private String srcSalePrice;
}
