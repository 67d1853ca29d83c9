/*
 * Request holding a customer code, a unified social credit code and a company name for a
 * credit-code check. Lombok generates a builder plus no-arg and all-args constructors.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一社会信用代码校验请求DTO
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "CheckCreditByCustomerCodeReqDto", description = "统一社会信用代码校验请求DTO")
public class CheckCreditByCustomerCodeReqDto {

    /**
     * required = true only marks the field in the API documentation; no validation annotation
     * enforces it here.
     */
    @ApiModelProperty(value = "客户编码", required = true)
    private String cusCode;

    @ApiModelProperty(value = "统一社会信用代码", required = true)
    private String creditCode;

    /**
     * cusName has no API metadata, so unlike the other three fields it has no description or
     * required flag in the API model.
     */
    private String cusName;

    @ApiModelProperty(value = "公司名称", required = true)
    private String orgName;

}
