/*
 * Extends the gift-rule request with the lists that scope a gift-quota control rule: target areas,
 * target customers, eligible items, linked gifts and blacklisted customers. It adds no logic of
 * its own. Each list is stored and returned by reference, with no null, empty or duplicate checks.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizContolGiftReqDto", description = "赠品额度管控RequestDto")
public class BizContolGiftReqDto extends TrControlGiftRuleReqDto {
    /**
     * Areas are plain strings, while every other scope list here holds request DTOs with their own
     * fields.
     */
    @ApiModelProperty(name="areaList",value="关联指定区域信息")
    private List<String> areaList;

    @ApiModelProperty(name="customerList",value="关联指定客户信息")
    private List<TrControlGiftCustomerReqDto> customerList;

    @ApiModelProperty(name="itemList",value="选择的商品列表")
    private List<TrControlGiftItemReqDto> itemList;

    @ApiModelProperty(name="giftList",value="关联赠品")
    private List<TrControlGiftFreebieReqDto> giftList;

    /**
     * Kept apart from customerList, and this class does not check whether a customer appears in
     * both lists.
     */
    @ApiModelProperty(name="blackList",value="黑名单列表")
    private List<TrControlGiftBlacklistReqDto> blackList;

    public List<String> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public List<TrControlGiftCustomerReqDto> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<TrControlGiftCustomerReqDto> customerList) {
        this.customerList = customerList;
    }

    public List<TrControlGiftItemReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<TrControlGiftItemReqDto> itemList) {
        this.itemList = itemList;
    }

    public List<TrControlGiftFreebieReqDto> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<TrControlGiftFreebieReqDto> giftList) {
        this.giftList = giftList;
    }

    public List<TrControlGiftBlacklistReqDto> getBlackList() {
        return blackList;
    }

    public void setBlackList(List<TrControlGiftBlacklistReqDto> blackList) {
        this.blackList = blackList;
    }
}
