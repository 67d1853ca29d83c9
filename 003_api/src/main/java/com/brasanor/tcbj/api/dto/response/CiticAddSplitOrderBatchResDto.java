/*
 * Reports, for each sub-order in a batch that adds split orders, the sub-order number together
 * with the acceptance number the payment system gave it, so a caller can pair each sub-order with
 * its record.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 新增分账订单批量操作返回结果
 **/
@ApiModel(value = "CiticAddSplitOrderBatchResDto", description = "新增分账订单批量操作返回结果")
public class CiticAddSplitOrderBatchResDto extends RequestDto{

    /**
     * 业务子订单号
     */
    @ApiModelProperty(name = "bussSubId", value = "业务子订单号")
    private String bussSubId;

    /**
     * 支付系统受理编号
     */
    @ApiModelProperty(name = "recordId", value = "支付系统受理编号")
    private Long recordId;

    public String getBussSubId() {
        return bussSubId;
    }

    public void setBussSubId(String bussSubId) {
        this.bussSubId = bussSubId;
    }

    /**
     * recordId is a boxed Long and is null until set.
     */
    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
}
