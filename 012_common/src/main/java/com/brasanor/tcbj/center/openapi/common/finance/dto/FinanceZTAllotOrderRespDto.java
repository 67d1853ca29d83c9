package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "FinanceZTAllotOrderRespDto", description = "财务中台单据推送结果")
public class FinanceZTAllotOrderRespDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
