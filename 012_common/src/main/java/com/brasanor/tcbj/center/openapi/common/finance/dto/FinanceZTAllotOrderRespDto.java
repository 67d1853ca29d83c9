package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * The data of the finance middle office's answer to a pushed bill: the bill it saved.
 */
@Data
@ApiModel(value = "FinanceZTAllotOrderRespDto", description = "财务中台单据推送结果")
public class FinanceZTAllotOrderRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "单据ID")
    private String id;

    @ApiModelProperty(name = "billNo", value = "单据编码")
    private String billNo;
}
