/*
 * Carries a CSP dropship bill returned inside an order push response. Lombok @Data generates the
 * accessors, equals, hashCode and toString; the Swagger annotations only document the fields.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "CspDropshipBillDto", description = "CSP一件代发单据")
public class CspDropshipBillDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "单据ID")
    private String id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "state", value = "状态")
    private String state;

    /**
     * collectNumber is a BigDecimal, while createDt stays a raw String with no parsing.
     */
    @ApiModelProperty(name = "collectNumber", value = "汇总数量")
    private BigDecimal collectNumber;

    @ApiModelProperty(name = "createDt", value = "创建时间")
    private String createDt;

}
