package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CSPPurchaseCreateReqDto", description = "CSP采购单创建请求")
public class CSPPurchaseCreateReqDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
