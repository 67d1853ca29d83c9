/*
 * Carries the payment details of one order: its number, amount and shop name, who bears the
 * handling fee, the merchant's account registration status, and the amount required for each
 * payment method. It is a plain getter and setter bean described for Swagger.
 */
package com.brasanor.tcbj.module.settlement.biz.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Map;

@ApiModel(value = "OrderPayDetailDto",description = "订单支付信息DTO")
public class OrderPayDetailDto {

    @ApiModelProperty(name = "orderNo",value = "订单编号")
    private String orderNo;

    /**
     * An Integer rather than an int, so the value stays null until it is set. The documented
     * values are 0 and 1, but nothing here rejects other values.
     */
    @ApiModelProperty(name = "poundageAgency",value = "手续费承担设置 0：商家承担 1：买家承担")
    private Integer poundageAgency;

    /**
     * The Swagger property name is ifRegister, while the getter and setter expose the bean
     * property as ifRegisterStatus, so serializers that follow the accessors use ifRegisterStatus.
     */
    @ApiModelProperty(name = "ifRegister",value = "商家账户状态 0：未注册 1：已注册 -1：账户异常")
    private Integer ifRegisterStatus;

    @ApiModelProperty(name = "orderAmount",value = "订单金额")
    private BigDecimal orderAmount;

    @ApiModelProperty(name = "payWays",value = "支付方式集合,key为支付方式+支付渠道，value为所需金额")
    private Map<String, BigDecimal> payWays;

    @ApiModelProperty(name = "shopName",value = "店铺名称")
    private String shopName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getPoundageAgency() {
        return poundageAgency;
    }

    public void setPoundageAgency(Integer poundageAgency) {
        this.poundageAgency = poundageAgency;
    }

    public Integer getIfRegisterStatus() {
        return ifRegisterStatus;
    }

    public void setIfRegisterStatus(Integer ifRegisterStatus) {
        this.ifRegisterStatus = ifRegisterStatus;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Map<String, BigDecimal> getPayWays() {
        return payWays;
    }

    public void setPayWays(Map<String, BigDecimal> payWays) {
        this.payWays = payWays;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
