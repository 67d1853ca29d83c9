/*
 * Gathers a customer, its area code and the order lines, each an OrderItemReqDto, for the
 * safety-stock check.
 */
package com.brasanor.tcbj.module.control.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Safety-stock check: the customer, its area and the order's item lines.
 */
@ApiModel(value = "VerifyInventoryReqDto", description = "安全库存管控校验请求DTO")
public class VerifyInventoryReqDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerAreaCode", value = "客户区域编码")
    private String customerAreaCode;

    /**
     * The setter and getter pass the same list reference; it may be null or empty, since nothing
     * here checks it.
     */
    @ApiModelProperty(name = "itemList", value = "订单商品列表")
    private List<OrderItemReqDto> itemList;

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

    public List<OrderItemReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderItemReqDto> itemList) {
        this.itemList = itemList;
    }
}
