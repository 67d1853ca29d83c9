/*
 * Describes one picked line of a WMS shipment: which SKU, which batch, how many, and its
 * production and expiry dates. It is a plain serializable data holder whose accessors, equals,
 * hashCode and toString come from Lombok, and its dates are kept as unparsed Strings.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "WmsShippingPickupItemDto", description = "WMS拣货商品")
public class WmsShippingPickupItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuCode", value = "商品编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "商品名称")
    private String skuName;

    @ApiModelProperty(name = "batchNo", value = "批次")
    private String batchNo;

    /**
     * Quantity is a BigDecimal so fractional amounts keep exact decimal values.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private String produceTime;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private String expireTime;

}
