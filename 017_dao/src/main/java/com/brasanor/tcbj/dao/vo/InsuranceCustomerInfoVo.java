/*
 * Holds the customer details linked to an insurance premium record as plain strings. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString, and the Swagger annotations
 * only document the fields in API output.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "InsuranceCustomerInfoVo", description = "保费关联客户信息对象")
@Data
public class InsuranceCustomerInfoVo {
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "orderRemark", value = "订单备注信息（关联业务单备注信息）")
    private String orderRemark;

    @ApiModelProperty(name = "customerName", value = "客户名称（关联业务单的客户名称，无则空）")
    private String customerName;

    @ApiModelProperty(name = "customerAddress", value = "客户地址（出库结果单-收货地址）")
    private String customerAddress;

    /**
     * According to the Swagger text, startPlace and endPlace hold city-level names taken from
     * addresses, while customerAddress keeps the full receiving address.
     */
    @ApiModelProperty(name = "startPlace", value = "起运地（出库结果单-调出仓地址-显示市）")
    private String startPlace;

    @ApiModelProperty(name = "endPlace", value = "目的地（出库结果单-收货地址-显示市）")
    private String endPlace;

    @ApiModelProperty(name = "externalOrderNo", value = "EAS外部单号")
    private String externalOrderNo;
}
