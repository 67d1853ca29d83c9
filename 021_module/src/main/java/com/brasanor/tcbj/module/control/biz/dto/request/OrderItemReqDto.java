/*
 * Holds one order line. The safety-stock check receives these as the elements of
 * VerifyInventoryReqDto's itemList.
 */
package com.brasanor.tcbj.module.control.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One item line of an order checked against the safety-stock rules.
 */
@ApiModel(value = "OrderItemReqDto", description = "订单商品DTO")
public class OrderItemReqDto {

    /**
     * Both the id and the code of the item are carried, and nothing here ties the two together.
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Boxed, so a missing quantity arrives as null rather than 0.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }
}
