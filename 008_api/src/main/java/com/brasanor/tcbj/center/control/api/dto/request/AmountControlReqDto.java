/*
 * Carries one order's data for an order-quota control request: the customer and organisation, the
 * order number, two amounts priced differently from the same order, the item and gift lines, and a
 * returned-quota amount with its return number. It extends RequestDto and is a plain mutable bean.
 * Its getters and setters do no copying or checking, so each list is held by reference, and a
 * caller that keeps one can still change what this object reports. Only customerCode and orderNo
 * carry constraints, and those apply only when a Bean Validation validator is run on the object.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "AmountControlReqDto", description = "订货额度管控RequestDto")
public class AmountControlReqDto extends RequestDto {
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    @NotBlank(message = "customerCode不能为空!")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "orderNo", value = "业务订单号")
    @NotBlank(message = "orderNo不能为空")
    private String orderNo;

    /**
     * supplyAmount and paymentAmount describe the same order at different prices: supply price
     * versus the amount paid after promotions, free-gift quota and discount-account deductions.
     * Neither is checked here for null or sign.
     */
    @ApiModelProperty(name = "supplyAmount", value = "按订单商品供货价计算")
    private BigDecimal supplyAmount;

    @ApiModelProperty(name = "paymentAmount", value = "按商品优惠价扣减（订单参加促销活动优惠、免费赠品额度和折扣账户抵扣之后的实付金额）")
    private BigDecimal paymentAmount;

    @ApiModelProperty(name = "itemList", value = "订单中的商品信息列表")
    private List<BizOrderItemReqDto> itemList;

    @ApiModelProperty(name = "giftCodeList", value = "购买的赠品itemcode列表")
    private List<BizOrderItemReqDto> giftList;

    /**
     * returnAmount and returnNo describe quota given back and its return document. Nothing here
     * requires either, and neither is tied to orderNo.
     */
    @ApiModelProperty(name = "returnAmount", value = "退回订货额度金额")
    private BigDecimal returnAmount;

    @ApiModelProperty(name = "returnNo", value = "退货单号")
    private String returnNo;

    /**
     * Prints every field in declaration order, with string fields wrapped in single quotes and
     * lists printed through their elements' own toString; a null string still gets quotes, so
     * orderNo "A1" with no return number gives ..., orderNo='A1', ... returnNo='null'.
     */
    @Override
    public String toString() {
        return "AmountControlReqDto{" +
                "orgId=" + orgId +
                ", customerCode='" + customerCode + '\'' +
                ", customerName='" + customerName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", supplyAmount=" + supplyAmount +
                ", paymentAmount=" + paymentAmount +
                ", itemList=" + itemList +
                ", giftList=" + giftList +
                ", returnAmount=" + returnAmount +
                ", returnNo='" + returnNo + '\'' +
                '}';
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getSupplyAmount() {
        return supplyAmount;
    }

    public void setSupplyAmount(BigDecimal supplyAmount) {
        this.supplyAmount = supplyAmount;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public List<BizOrderItemReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<BizOrderItemReqDto> itemList) {
        this.itemList = itemList;
    }

    public List<BizOrderItemReqDto> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<BizOrderItemReqDto> giftList) {
        this.giftList = giftList;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }
}
