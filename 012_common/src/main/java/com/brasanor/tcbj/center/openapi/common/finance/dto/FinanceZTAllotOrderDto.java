package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "FinanceZTAllotOrderDto", description = "财务中台调拨单")
public class FinanceZTAllotOrderDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "yd_interoutwarehouse", value = "调出仓库")
    private String yd_interoutwarehouse;

    @ApiModelProperty(name = "yd_interinwarehouse", value = "调入仓库")
    private String yd_interinwarehouse;

}
