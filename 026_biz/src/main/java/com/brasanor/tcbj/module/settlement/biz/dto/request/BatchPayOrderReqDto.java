/*
 * Request body for paying several orders in one call, carrying the paying customer and
 * organization, the order numbers, the payment password, the payment type and the payment way.
 * Lombok @Data generates the accessors, and the Bean Validation constraints take effect only when
 * the object is validated.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentWayReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @desc 批量支付请求参数对象
 */
@ApiModel(value = "BatchPayOrderReqDto", description = "批量支付请求参数对象")
@Data
public class BatchPayOrderReqDto {

    /**
     * 发起支付的客户id
     */
    @ApiModelProperty(name = "optCustomerId", value = "发起支付的客户id")
    private String        optCustomerId;

    /**
     * 发起支付的组织id
     */
    @NotBlank(message = "发起支付的组织id")
    @ApiModelProperty(name = "optOrgId", value = "发起支付的组织id")
    private String        optOrgId;

    /**
     * 订单编号
     */
    @NotEmpty(message = "订单编号集合")
    @ApiModelProperty(name="batchOrderNos",value = "订单编号集合")
    private List<String>  batchOrderNos;

    @ApiModelProperty(name = "orderNo",value = "订单编号")
    private String orderNo;

    /**
     * 支付密码
     */
    @ApiModelProperty(name = "payPassword", value = "支付密码")
    private String        payPassword;

    /**
     * 支付类型1在线支付 2登记簿支付
     */
    @NotNull(message = "支付类型不能为空")
    @ApiModelProperty(name = "paymentType", value = "支付类型（1在线支付 2登记簿支付）")
    private Integer       paymentType;

    /**
     * 支付方式请求对象
     */
    @NotNull(message = "支付方式不能为空")
    @ApiModelProperty(name = "paymentWayReqDto", value = "支付方式对象")
    private PaymentWayReqDto paymentWayReqDto;
}
