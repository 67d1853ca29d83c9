/*
 * Holds a sign-off request for one SAP delivery order: its number and the logistics sign date,
 * which fastjson reads and writes as "signDate" in yyyy-MM-dd'T'HH:mm:ss form.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel(value = "交货订单签收")
@Data
public class DeliveryOrderSignReqDto {
    /**
     * SAP交货单号
     */
    @ApiModelProperty(value = "SAP交货单号")
    private String sapOrderNo;

    /**
     * 物流签收日期
     */
    @ApiModelProperty(value = "物流签收日期", example = "2025-05-01T12:00:00")
    @JSONField(name = "signDate" ,format = "yyyy-MM-dd'T'HH:mm:ss")
    private Date signDate;
}
