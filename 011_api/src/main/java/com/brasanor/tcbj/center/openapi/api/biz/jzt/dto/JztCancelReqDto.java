package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "JztCancelReqDto", description = "九州通取消订单请求")
public class JztCancelReqDto extends JztBaseReqDto {
}
