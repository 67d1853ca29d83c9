package com.brasanor.tcbj.center.openapi.common.nutrition.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "ReceiveExpressInfoReqDto", description = "营养家快递信息")
public class ReceiveExpressInfoReqDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
