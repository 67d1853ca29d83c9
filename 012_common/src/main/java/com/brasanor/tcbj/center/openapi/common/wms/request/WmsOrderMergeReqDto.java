/*
 * Request for merging orders. It adds an order code and a merge count to the fields inherited from
 * WmsBaseDto, with plain getters and setters.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *  单据合并
 * </p>
 *
 */
@ApiModel(value="WmsOrderMergeReqDto", description="单据合并")
public class WmsOrderMergeReqDto extends WmsBaseDto {

    @ApiModelProperty(name = "orderCode", value="单据编码")
    private String orderCode;

    /**
     * This is a boxed Long with no default, so it stays null until setMergeOrderNum is called.
     */
    @ApiModelProperty(name = "mergeOrderNum", value="合单数量")
    private Long mergeOrderNum;

    public String getOrderCode() {
        return orderCode;
    }

    public Long getMergeOrderNum() {
        return mergeOrderNum;
    }

    public void setOrderCode(String orderCode) {
    	this.orderCode = orderCode;
    }

    public void setMergeOrderNum(Long mergeOrderNum) {
    	this.mergeOrderNum = mergeOrderNum;
    }
}
