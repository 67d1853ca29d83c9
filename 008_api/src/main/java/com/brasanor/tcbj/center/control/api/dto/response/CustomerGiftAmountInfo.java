/*
 * Reports the result of checking a customer's gift allowances: the usable allowances, the codes of
 * gifts whose allowance falls short, and two flags. Both flags start at 1, so a new instance reads
 * as "allowance enough" and "order contains gifts" until a caller sets them to 0.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class CustomerGiftAmountInfo {

    @ApiModelProperty(name="customerAmountList", value="客户本购买的赠品中所有可用赠品余额的列表")
    private List<GiftAmountItemRespDto> customerAmountList;

    /**
     * Holds only the codes, not item objects, of the gifts whose allowance is too small.
     */
    @ApiModelProperty(name="giftCodesOfAmountNotEnough", value="额度不足的赠品code列表")
    private List<String> giftCodesOfAmountNotEnough;

    @ApiModelProperty(name = "amountEnough", value = "余额是否充足：0-不足，1-充足")
    private Integer amountEnough = 1;

    /**
     * 0 means the order holds no gift items; the default 1 assumes it does.
     */
    @ApiModelProperty(name = "containGiftItem", value = "订单中是否包含赠品 0-不包含 1-包含")
    private Integer containGiftItem = 1;

    public void setCustomerAmountList(final List<GiftAmountItemRespDto> customerAmountList) {
        this.customerAmountList = customerAmountList;
    }

    public void setGiftCodesOfAmountNotEnough(final List<String> giftCodesOfAmountNotEnough) {
        this.giftCodesOfAmountNotEnough = giftCodesOfAmountNotEnough;
    }

    public void setAmountEnough(final Integer amountEnough) {
        this.amountEnough = amountEnough;
    }

    public void setContainGiftItem(final Integer containGiftItem) {
        this.containGiftItem = containGiftItem;
    }

    public List<GiftAmountItemRespDto> getCustomerAmountList() {
        return customerAmountList;
    }

    public List<String> getGiftCodesOfAmountNotEnough() {
        return giftCodesOfAmountNotEnough;
    }

    public Integer getAmountEnough() {
        return amountEnough;
    }

    public Integer getContainGiftItem() {
        return containGiftItem;
    }
}
