/*
 * Groups the delivered item details of one shipment under its consignment number, as a
 * serializable JavaBean with plain getters and setters. Swagger publishes it under the name given
 * in @ApiModel, which differs from the class name.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsLogisticsDeliveredInfoRespDto", description = "物流信息商品信息dto")
public class RpLogisticsDeliveredInfoRespDto implements Serializable {

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;
    /**
     * This field has no access modifier, so code in the same package can read or replace it
     * without going through the accessors.
     */
    @ApiModelProperty(name = "deliveredInfoDetailRespDtoList", value = "货品详细信息")
    List<RpLogisticsDeliveredInfoDetailRespDto> deliveredInfoDetailRespDtoList;

    public String getConsignmentNo() {
        return consignmentNo;
    }

    public List<RpLogisticsDeliveredInfoDetailRespDto> getDeliveredInfoDetailRespDtoList() {
        return deliveredInfoDetailRespDtoList;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setDeliveredInfoDetailRespDtoList(List<RpLogisticsDeliveredInfoDetailRespDto> deliveredInfoDetailRespDtoList) {
        this.deliveredInfoDetailRespDtoList = deliveredInfoDetailRespDtoList;
    }
}
