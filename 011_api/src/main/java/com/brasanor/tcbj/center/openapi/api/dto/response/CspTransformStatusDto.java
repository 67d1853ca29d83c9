/*
 * Response that pairs one platform order number with its transfer status code and the sale
 * transfer report records behind it; Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "CspTransformStatusDto", description = "csp获取渠道单对应状态")
@Data
public class CspTransformStatusDto{
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * The annotation's codes are -1 awaiting transfer, 0 normal, 1 exception, 2 voided and 3
     * merged; the type is Integer, so the value can be null when unset.
     */
    @ApiModelProperty(name = "transferOrderStatus", value = "转单状态 -1-待转单 0-正常 1-异常 2-作废 3-已合并")
    private Integer transferOrderStatus;

    @ApiModelProperty(name = "saleTransferReportRespDtoList", value = "销售调拨单信息")
    private List<SaleTransferReportRespDto> saleTransferReportRespDtoList;


}
