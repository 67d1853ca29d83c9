package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.ReturnorderConfirmRequest;
import com.qimen.api.request.StoreprocessConfirmRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维智WMS仓内加工单确认请求实体
 */
@ApiModel(value = "StoreprocessConfirmRequestDto", description = "维智WMS仓内加工单确认请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreprocessConfirmRequestDto extends StoreprocessConfirmRequest {

    /**
     * 单据头，沿用退货入库单确认的单据头结构
     */
    @ApiModelProperty(name = "returnOrder", value = "单据头")
    private ReturnorderConfirmRequest.ReturnOrder returnOrder;
}
