/*
 * Detail result of the order and return fulfilment interface: a message with tip details, the shop
 * and a remark, a delivery address from the trade centre's DTO, the order's activities and its
 * product lines.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "OrderHonourAgreementDetailRespDto", description = "订单、退订单履约对接接口出参：详情")
public class OrderHonourAgreementDetailRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "message", value = "提示信息")
    private String message;

    /**
     * An array, so Lombok's equals compares the contents element by element rather than the
     * references.
     */
    @ApiModelProperty(name = "tips", value = "提示明细")
    private String[] tips;

    @ApiModelProperty(name = "shopId", value = "下级分销商ID")
    private String shopId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "orderAddress", value = "收货地址")
    private OrderAddressRespDto orderAddress;

    @ApiModelProperty(name = "orderActivitys", value = "订单活动")
    private List<OrderActivityDto> orderActivitys;

    /**
     * ProductRespDto resolves from this package, since there is no import for it.
     */
    @ApiModelProperty(name = "products", value = "商品明细")
    private List<ProductRespDto> products;

}
