/*
 * Raw reply of the Jzt order-save call. JztOrderPushRespDto.fromApi reads it and flattens the
 * nested data into its own fields.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "JztThirdOrderSaveApiResp", description = "九州通创建销售订单接口响应")
public class JztThirdOrderSaveApiResp implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "状态码")
    private Integer code;

    @ApiModelProperty(name = "msg", value = "信息")
    private String msg;

    @ApiModelProperty(name = "success", value = "是否成功")
    private Boolean success;

    /**
     * May be null; fromApi then leaves status and thirdOrderCode unset.
     */
    @ApiModelProperty(name = "data", value = "数据")
    private JztThirdOrderSaveDataDto data;

}
