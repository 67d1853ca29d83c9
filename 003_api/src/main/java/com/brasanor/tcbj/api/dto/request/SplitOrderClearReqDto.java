/*
 * Request to upload split orders for clearing, carrying the clearing date and the set of trade
 * dates it covers, both required to be non-blank.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * DTO:分账订单上传清分请求
 */

@ApiModel(value = "SplitOrderClearReqDto", description = "分账订单上传清分请求")
public class SplitOrderClearReqDto extends RequestDto {
    @ApiModelProperty(name = "splitDt", value = "清分日期 yyyyMMdd")
    @NotBlank
    private String splitDt;

    /**
     * The trade dates come as one comma-joined string; the class does not split or check it, so
     * empty entries between commas still pass validation.
     */
    @NotBlank
    @ApiModelProperty(name = "splitDtSet", value = "涉及交易日期，多个英文逗号隔开 yyyyMMdd")
    private String splitDtSet;

    public String getSplitDtSet() {
        return splitDtSet;
    }

    public void setSplitDtSet(String splitDtSet) {
        this.splitDtSet = splitDtSet;
    }

    public String getSplitDt() {
        return splitDt;
    }

    public void setSplitDt(String splitDt) {
        this.splitDt = splitDt;
    }
}
