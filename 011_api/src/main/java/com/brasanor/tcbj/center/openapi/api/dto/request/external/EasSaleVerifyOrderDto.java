/*
 * Request for verifying a PCP sale order; bean validation rejects a null or whitespace-only order
 * number, customer code or organization code, and a null item list.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @description 销售订单校验
 */
@Data
public class EasSaleVerifyOrderDto {

    @NotBlank(message = "PCP销售单号不能为空")
    @ApiModelProperty(name = "saleOrderNo", value = "PCP销售单号")
    private String saleOrderNo;
    
    @NotBlank(message = "客户编号不能为空")
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;
    
    @NotBlank(message = "组织编号不能为空")
    @ApiModelProperty(name = "orgCode", value = "组织编号")
    private String orgCode;
    
    @Valid
    @NotNull(message = "商品明细不能为空")
    @ApiModelProperty(name = "itemList", value = "商品明细")
    private List<EasSaleVerifyOrderItemDto> itemList;

}
