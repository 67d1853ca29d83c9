/*
 * Adds a transfer order number and a request time to the fields inherited from PayBaseDto, with
 * Lombok's @Data generating accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.PayBaseDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class TransferBaseDto extends PayBaseDto {
    /**
     * 划账订单（分账订单）
     */
    @ApiModelProperty(value = "划账订单（分账订单）", name = "orderNo")
    private String orderNo;

    /**
     * 请求时间（发货时间）
     */
    @ApiModelProperty(value = "请求时间（发货时间）", name = "requestTime")
    private Date requestTime;
}
