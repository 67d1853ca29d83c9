/*
 * Pay-record result carrying only an order number; it can be made with
 * OpenOrderPayRecordRespDto.builder().orderNo(no).build() or with either constructor.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "OpenOrderPayRecordRespDto", description = "开放平台订单支付记录结果")
public class OpenOrderPayRecordRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

}
