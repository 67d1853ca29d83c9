/*
 * Carries a customer's agree-or-decline answer when re-signing a settlement onboarding protocol.
 * Bean Validation requires the answer, the protocol id and the relation id.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "ResignProtocolReqDto", description = "结算进件协议重签署请求对象")
public class ResignProtocolReqDto {

    /**
     * Only null is rejected, so values other than 1 or 0 still pass validation.
     */
    @NotNull(message = "是否同意不能为空，1为同意，0为不同意")
    @ApiModelProperty(name = "isAgree", value = "是否同意")
    private Integer isAgree;

    @NotNull(message = "协议ID不能为空")
    @ApiModelProperty(name = "isAgree", value = "协议ID")
    private Long protocolId;

    /**
     * This field and organizationid carry no constraint or API annotation, so they are optional
     * and undocumented in Swagger.
     */
    private String customerid;

    private String organizationid;

    @NotNull(message = "结算进件ID不能为空")
    @ApiModelProperty(name = "relationId", value = "结算进件ID")
    private Long relationId;
}
