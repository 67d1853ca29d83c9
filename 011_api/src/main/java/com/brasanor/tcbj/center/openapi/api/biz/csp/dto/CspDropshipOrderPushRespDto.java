/*
 * Wraps the outcome of pushing an order to CSP dropship: the status fields, the CSP order number,
 * a validation flag, the resulting bill, any error lines and the raw response text. It nests a
 * CspDropshipBillDto and a list of CspDropshipErrorLineDto.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "CspDropshipOrderPushRespDto", description = "CSP一件代发订单推送响应")
public class CspDropshipOrderPushRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "success", value = "是否成功")
    private Boolean success;

    @ApiModelProperty(name = "code", value = "状态码")
    private String code;

    @ApiModelProperty(name = "message", value = "信息")
    private String message;

    @ApiModelProperty(name = "errorCode", value = "错误码")
    private String errorCode;

    @ApiModelProperty(name = "cspOrderNo", value = "CSP订单号")
    private String cspOrderNo;

    /**
     * checked is a boxed flag separate from success, and either one may be null.
     */
    @ApiModelProperty(name = "checked", value = "校验是否通过")
    private Boolean checked;

    @ApiModelProperty(name = "bill", value = "单据")
    private CspDropshipBillDto bill;

    @ApiModelProperty(name = "errorLines", value = "错误行")
    private List<CspDropshipErrorLineDto> errorLines;

    @ApiModelProperty(name = "rawData", value = "原始响应")
    private String rawData;

}
