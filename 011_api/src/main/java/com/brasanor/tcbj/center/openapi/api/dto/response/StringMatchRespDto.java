package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "StringMatchRespDto", description = "字符串近似匹配结果")
public class StringMatchRespDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
