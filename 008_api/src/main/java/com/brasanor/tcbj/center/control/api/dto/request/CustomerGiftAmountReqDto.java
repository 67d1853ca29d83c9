/*
 * Parameters for querying the gift allowance while an order is placed: the organisation, the
 * customer by code and name, the purchased items, the gifts, the order number and the customer's
 * area codes. The setters take final parameters and only assign fields. All fields start null,
 * since no constructor is declared.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerGiftAmountReqDto", description = "下单操作时，查询赠品额度参数dto")
public class CustomerGiftAmountReqDto {
    @ApiModelProperty(value = "组织id", name = "orgId")
    private Long orgId;

    @ApiModelProperty(value = "客户编号", name = "customerCode")
    private String customerCode;

    @ApiModelProperty(value = "客户名称", name = "customerName")
    private String customerName;

    @ApiModelProperty(value = "购买的商品itemcode列表", name = "itemList")
    private List<BizOrderItemReqDto> itemList;

    /**
     * The Swagger name is giftCodeList while the field and accessors use giftList, and its
     * elements are BizOrderItemReqDto objects, as in itemList, rather than plain codes.
     */
    @ApiModelProperty(value = "购买的赠品itemcode列表", name = "giftCodeList")
    private List<BizOrderItemReqDto> giftList;

    @ApiModelProperty(value = "订单编号", name = "orderNo")
    private String orderNo;

    /**
     * Unlike customerAreaCodeList in the control query objects, this annotation does not say that
     * parent areas are included, and the list is stored exactly as given.
     */
    @ApiModelProperty(value = "客户区域编码", name = "areaCodeList")
    private List<String> areaCodeList;

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setItemList(final List<BizOrderItemReqDto> itemList) {
        this.itemList = itemList;
    }

    public void setGiftList(final List<BizOrderItemReqDto> giftList) {
        this.giftList = giftList;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAreaCodeList(final List<String> areaCodeList) {
        this.areaCodeList = areaCodeList;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<BizOrderItemReqDto> getItemList() {
        return itemList;
    }

    public List<BizOrderItemReqDto> getGiftList() {
        return giftList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<String> getAreaCodeList() {
        return areaCodeList;
    }
}
