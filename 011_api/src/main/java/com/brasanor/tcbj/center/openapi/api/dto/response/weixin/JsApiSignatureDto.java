package com.brasanor.tcbj.center.openapi.api.dto.response.weixin;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "JsApiSignatureDto", description = "微信JS-SDK签名")
public class JsApiSignatureDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
