/*
 * Carries the request to pay one order, checked by Bean Validation annotations, with Lombok
 * generating accessors, equals, hashCode and toString. Fields without a constraint, such as the
 * customer id and payment password, may arrive null.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "PayOrderReqDto", description = "支付请求参数对象")
public class PayOrderReqDto {

    @ApiModelProperty(name = "optCustomerId", value = "发起支付的客户id")
    private String optCustomerId;

    @NotBlank(message = "发起支付的组织id")
    @ApiModelProperty(name = "optOrgId", value = "发起支付的组织id")
    private String optOrgId;

    @NotBlank(message = "订单编号不能为空")
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    @ApiModelProperty(name = "payPassword", value = "支付密码")
    private String payPassword;

    @NotNull(message = "支付类型不能为空")
    @ApiModelProperty(name = "paymentType", value = "支付类型（1在线支付 2登记簿支付）")
    private Integer paymentType;

    @NotNull(message = "支付方式不能为空")
    @ApiModelProperty(name = "paymentWayReqDto", value = "支付方式对象")
    private com.brasanor.tcbj.center.settlement.api.dto.request.PaymentWayReqDto paymentWayReqDto;
}
