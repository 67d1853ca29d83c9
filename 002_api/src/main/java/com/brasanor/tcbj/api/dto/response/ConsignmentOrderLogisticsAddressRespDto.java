/*
 * Returns the WMS consignment number with the carrier name and type, and Lombok's @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The documented property names shippingCompany and shippingType are not the Java field names
 * carrierName and carrierType.
 */
@Data
public class ConsignmentOrderLogisticsAddressRespDto extends BaseRespDto{
    /**
     * wms运单号
     */
    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    /**
     * 承运商
     */
    @ApiModelProperty(name = "shippingCompany", value = "承运商")
    private String carrierName;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "shippingType", value = "承运方式")
    private String carrierType;
}
