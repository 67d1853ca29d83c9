/*
 * Request body shared by approvePass and reject in ICspDropshipOrderApi, both answered with
 * CspDropshipOrderPushRespDto. The thirdPartyOrderNo picks the order; remark is optional and
 * carries the rejection reason.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * CSP一件代发订单操作请求 DTO（审批通过/驳回）
 *
 */
@Data
@ApiModel("CSP一件代发订单操作请求")
public class CspDropshipOrderOperateReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 小B商城订单号
     */
    @ApiModelProperty(value = "小B商城订单号", required = true)
    private String thirdPartyOrderNo;

    /**
     * 驳回原因/备注
     */
    @ApiModelProperty(value = "驳回原因/备注")
    private String remark;
}
