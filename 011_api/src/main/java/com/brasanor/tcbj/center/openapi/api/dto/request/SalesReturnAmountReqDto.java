/*
 * Query for customer return allowance whose only field is the tenant id, a String that may be
 * null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "SalesReturnAmountReqDto", description = "客户退货额度查询请求")
public class SalesReturnAmountReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private String tenantId;

}
