/*
 * Holds the parameters for looking up payment ways for a batch of orders, with Lombok-generated
 * accessors.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "PaymentWayBatchReqDto", description = "获取支付方式参数Dto")
public class PaymentWayReqDto {

    @NotNull(message = "订单信息不能为空")
    private String[] orderNos;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private String orgId;

    @ApiModelProperty(name = "cusId", value = "客户ID")
    private String cusId;

    @ApiModelProperty(name = "支持终端（web：web端，h5：H5端{默认}，all：不限制）", value = "terminal")
    private String terminal;
}
