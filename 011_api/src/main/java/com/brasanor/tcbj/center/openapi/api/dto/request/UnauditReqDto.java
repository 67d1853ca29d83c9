/*
 * Asks to reverse the approval of a second-level return order. The order is named by its
 * marketing-cloud return number, optionally with the middle-platform after-sales number and a
 * reason.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
@ApiModel(value = "UnauditReqDto", description = "二级退货订单反审核请求")
public class UnauditReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "tenantId", value = "租户Id")
    @NotEmpty(message = "租户Id不能为空")
    private String tenantId;

    @ApiModelProperty(name = "otherNumber", value = "营销云二级退货单号")
    @NotEmpty(message = "营销云二级退货单号不能为空")
    private String otherNumber;

    @ApiModelProperty(name = "number", value = "中台售后单号")
    private String number;

    @ApiModelProperty(name = "reason", value = "反审核原因（审核或复核不通过的说明）")
    private String reason;
}
