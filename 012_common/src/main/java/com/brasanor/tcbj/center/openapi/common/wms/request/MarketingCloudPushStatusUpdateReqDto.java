/*
 * Serializable Lombok @Data bean reporting the push outcome for one shipping number, with
 * accessors and equality generated from its four fields.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 营销云推送状态更新请求参数
 *
 */
@Data
@ApiModel(value = "MarketingCloudPushStatusUpdateReqDto", description = "营销云推送状态更新请求")
public class MarketingCloudPushStatusUpdateReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "托运单号", required = true)
    private String shippingNo;

    /**
     * Integer rather than an enum, so values outside 0, 1 and 2 are not rejected here.
     */
    @ApiModelProperty(value = "推送状态:0-待推送,1-已推送,2-推送失败", required = true)
    private Integer pushStatus;

    @ApiModelProperty(value = "推送时间(yyyy-MM-dd HH:mm:ss)")
    private String pushTime;

    @ApiModelProperty(value = "推送结果/失败原因")
    private String pushResult;
}
