package com.brasanor.tcbj.center.openapi.common.nutrition.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "ReceiveCheckoutInfoReqDto", description = "营养家结账信息")
public class ReceiveCheckoutInfoReqDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
