/*
 * Carries what a payment-password operation on a settlement account needs. That includes the
 * organization's id, archive id and code, the new password and its confirmation, the old password,
 * an identity document number, and a phone verification code together with the id of the code it
 * answers. Nothing here compares the confirmation with the new password or checks the code.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 结算账户支付密码请求对象
 * </p>
 *
 */
@Data
@ApiModel(value = "SettlementAccountPasswordReqDto", description = "结算账户支付密码请求对象")
public class SettlementAccountPasswordReqDto extends RequestDto {

    /**
     * Record id, separate from the three fields that identify the organization.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * 组织档案id
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织档案id")
    private Long orgInfoId;

    /**
     * 组织编码
     */
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    /**
     * 支付密码
     */
    @ApiModelProperty(name = "userPassword", value = "支付密码")
    private String userPassword;

    /**
     * 确认支付密码
     */
    @ApiModelProperty(name = "reUserPassword", value = "确认支付密码")
    private String reUserPassword;

    /**
     * 原支付密码
     */
    @ApiModelProperty(name = "oldPassword", value = "原支付密码")
    private String oldPassword;

    /**
     * 证件号码
     */
    @ApiModelProperty(name = "cardCode", value = "证件号码")
    private String cardCode;

    /**
     * 手机验证码
     */
    @ApiModelProperty(name = "mobileCode", value = "手机验证码")
    private String mobileCode;

    /**
     * 验证码唯一标识
     */
    @ApiModelProperty(name = "uniqueId", value = "验证码唯一标识")
    private String uniqueId;

}
