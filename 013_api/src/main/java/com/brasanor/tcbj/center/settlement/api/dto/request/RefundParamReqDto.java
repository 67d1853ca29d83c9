package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.PayBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description 退款请求参数对象
 */
@ApiModel(value = "RefundParamReqDto", description = "退款请求参数对象")
@Data
public class RefundParamReqDto extends PayBaseDto {

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * 退款原因
     */
    @ApiModelProperty(name = "reason", value = "退款原因")
    private String reason;

    /**
     * 是否为隔天退
     */
    @ApiModelProperty(name = "ifNextRefund", value = "是否为隔天退")
    private Boolean ifNextRefund;

    /**
     * 退款方式
     */
    @ApiModelProperty(name = "refundType", value = "退款方式")
    private Integer refundType;

    /**
     * 支付类型
     */
    @ApiModelProperty(name = "paymentType", value = "支付类型")
    private Integer paymentType;

}
