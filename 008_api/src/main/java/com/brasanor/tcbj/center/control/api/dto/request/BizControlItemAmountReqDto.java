/*
 * Wraps a list of order-quota rule requests so several rules travel in one request body.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizControlItemAmountReqDto", description = "订货额度请求Dto")
public class BizControlItemAmountReqDto {

    /**
     * Package-private and unchecked, so the list may be null or empty, and it is held by
     * reference.
     */
    @ApiModelProperty(name="itemAmountList" ,value="订货额度")
    List<TrControlItemAmountRuleReqDto> itemAmountList;

    public List<TrControlItemAmountRuleReqDto> getItemAmountList() {
        return itemAmountList;
    }

    public void setItemAmountList(List<TrControlItemAmountRuleReqDto> itemAmountList) {
        this.itemAmountList = itemAmountList;
    }

}
