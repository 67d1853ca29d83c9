/*
 * Anti-counterfeit code query response made of a string code, a message and untyped data.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.barcode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "BarcodeResultDto2", description = "CSP防伪码查询响应")
public class BarcodeResultDto2 implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "状态码")
    private String code;

    @ApiModelProperty(name = "msg", value = "信息")
    private String msg;

    /**
     * Typed as Object, so the caller must convert the payload.
     */
    @ApiModelProperty(name = "data", value = "数据")
    private Object data;

}
