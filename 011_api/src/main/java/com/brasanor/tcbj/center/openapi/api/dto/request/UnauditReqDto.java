package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "UnauditReqDto", description = "二级退货订单反审核请求")
public class UnauditReqDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
