/*
 * Holds the customer, its area code and two amounts for the order-rule check. Unlike
 * VerifyInventoryReqDto, it carries no item lines.
 */
package com.brasanor.tcbj.module.control.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Order-rule check: the customer, its area, and the two order amounts a rule may be measured
 * against.
 */
@ApiModel(value = "VerifyReqDto", description = "订单管控校验请求DTO")
public class VerifyReqDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerAreaCode", value = "客户区域编码")
    private String customerAreaCode;

    /**
     * Both amounts are BigDecimal with no default, so an unset amount is null, not zero.
     */
    @ApiModelProperty(name = "supplyAmount", value = "供货金额")
    private BigDecimal supplyAmount;

    @ApiModelProperty(name = "itemPayAmount", value = "商品售卖金额")
    private BigDecimal itemPayAmount;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerAreaCode() {
        return customerAreaCode;
    }

    public void setCustomerAreaCode(String customerAreaCode) {
        this.customerAreaCode = customerAreaCode;
    }

    public BigDecimal getSupplyAmount() {
        return supplyAmount;
    }

    public void setSupplyAmount(BigDecimal supplyAmount) {
        this.supplyAmount = supplyAmount;
    }

    public BigDecimal getItemPayAmount() {
        return itemPayAmount;
    }

    public void setItemPayAmount(BigDecimal itemPayAmount) {
        this.itemPayAmount = itemPayAmount;
    }
}
