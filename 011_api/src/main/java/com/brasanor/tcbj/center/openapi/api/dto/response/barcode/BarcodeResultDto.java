/*
 * Result of an anti-counterfeit code cross-selling query: an untyped return object plus an error
 * code and an error message, built with the builder or either constructor.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.barcode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "BarcodeResultDto", description = "防伪码串货查询结果")
public class BarcodeResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "returnObject", value = "返回对象")
    private Object returnObject;

    @ApiModelProperty(name = "errorCode", value = "错误码")
    private String errorCode;

    @ApiModelProperty(name = "errorMessage", value = "错误信息")
    private String errorMessage;

}
