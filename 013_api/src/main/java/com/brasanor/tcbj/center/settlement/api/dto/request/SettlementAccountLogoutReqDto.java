/*
 * Carries the two inputs of a settlement account deregistration: the onboarding record id and the
 * payment password. Both carry bean-validation constraints, which take effect only when validation
 * runs on the object, such as through @Valid.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "SettlementAccountLogoutReqDto", description = "结算账户注销使用请求对象")
public class SettlementAccountLogoutReqDto  extends RequestDto {

    @NotNull(message = "param [id] is required")
    @ApiModelProperty(name = "id", value = "结算进件资料id")
    private Long id;

    /**
     * 密码
     */
    @NotBlank(message = "param [payPassword] is required")
    @ApiModelProperty(value = "支付密码", name = "payPassword")
    private String payPassword;

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
