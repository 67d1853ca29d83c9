/*
 * Describes one rejected line from a CSP dropship order push, as listed in the push response's
 * errorLines. Both fields are plain strings, with no fixed set of error types defined here.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CspDropshipErrorLineDto", description = "CSP一件代发错误行")
public class CspDropshipErrorLineDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "errorType", value = "错误类型")
    private String errorType;

    @ApiModelProperty(name = "errorMsg", value = "错误信息")
    private String errorMsg;

}
