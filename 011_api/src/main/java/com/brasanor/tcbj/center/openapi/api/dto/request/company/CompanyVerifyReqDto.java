/*
 * Three-element company verification request: unified social credit code, company name and legal
 * representative's name, all passed as strings with no validation in this class.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.company;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CompanyVerifyReqDto", description = "企业三要素核验请求")
public class CompanyVerifyReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "统一社会信用代码")
    private String code;

    @ApiModelProperty(name = "name", value = "企业名称")
    private String name;

    @ApiModelProperty(name = "legalPersonName", value = "法人姓名")
    private String legalPersonName;

}
