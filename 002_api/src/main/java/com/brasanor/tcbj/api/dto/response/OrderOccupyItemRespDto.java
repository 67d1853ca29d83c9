/*
 * Response object for an order line that holds stock, tying an order to its supplier, customer,
 * product codes, batch and quantity. Lombok supplies getters and setters only, so equals, hashCode
 * and toString keep Object defaults.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel("订单产品明细库存返回对象")
public class OrderOccupyItemRespDto {

    /**
     * Kept as a String, so the timestamp is neither parsed nor validated here.
     */
    @ApiModelProperty(name = "date", value = "订单时间戳")
    private String date;

    @ApiModelProperty(name = "no", value = "产品短编码")
    private String no;

    @ApiModelProperty(name = "orgName", value = "组织名称，供货方名称")
    private String orgName;

    @ApiModelProperty(name = "orderNo", value = "订单编号，要货单编号")
    private String orderNo;

    @ApiModelProperty(name = "easNo", value = "产品长编码")
    private String easNo;

    @ApiModelProperty(name = "parName", value = "客户名称")
    private String parName;

    @ApiModelProperty(name = "batch", value = "产品批次")
    private String batch;

    @ApiModelProperty(name = "proName", value = "产品名称")
    private String proName;

    /**
     * A boxed Integer, so it can be null when no quantity is set.
     */
    @ApiModelProperty(name = "quant", value = "数量")
    private Integer quant;
}
