package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 九州通创建销售订单 data。
 */
@Data
@ApiModel(value = "九州通创建销售订单 data")
public class JztThirdOrderSaveDataDto {

    /** 业务状态，如 "1" 表示成功 */
    @ApiModelProperty(value = "业务状态，如 1 表示成功")
    private String status;

    /** 三方订单号回传 */
    @ApiModelProperty(value = "三方订单号回传")
    private String thirdOrderCode;

}
