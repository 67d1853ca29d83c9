/*
 * Request body for queryByCspNos, carrying a batch of order numbers to look up together.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("OCS托运单查询请求")
public class OcsConsignmentQueryReqDto {
    /**
     * The required flag only documents the field in Swagger and does not validate it.
     */
    @ApiModelProperty(value = "小B商城单号列表", required = true)
    private List<String> cspNos;
}
