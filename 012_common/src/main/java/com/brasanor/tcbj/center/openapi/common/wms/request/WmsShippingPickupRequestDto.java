/*
 * Top level of a pickup callback. It holds shipment, carrier and warehouse data plus orderList,
 * and each WmsShippingPickupOrderDto holds its own itemList, so data nests as request, then order,
 * then item. Lombok @Data supplies the accessors, equals and hashCode.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * WMS拣货信息请求
 */
@ApiModel(value = "WmsShippingPickupRequestDto", description = "WMS拣货信息请求")
@Data
public class WmsShippingPickupRequestDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("波次号")
    private String waveNo;

    /**
     * required = true only marks the field in the Swagger docs; the class itself still accepts
     * null.
     */
    @ApiModelProperty(value = "托运单号", required = true)
    private String shippingNo;

    @ApiModelProperty(value = "承运商名称", required = true)
    private String shippingCompanyName;

    @ApiModelProperty(value = "仓库编码", required = true)
    private String warehouseCode;

    @ApiModelProperty("仓库联系方式")
    private String warehousePhone;

    @ApiModelProperty("订单备注")
    private String remark;

    @ApiModelProperty(value = "订单列表", required = true)
    private List<WmsShippingPickupOrderDto> orderList;
}
