/*
 * Envelope for finance middle-office replies, with two separate status fields: state for the
 * generic call result and status for the business result. It also carries an error code, an error
 * message and an untyped payload.
 */
package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "FinanceZTApiResponse", description = "财务中台接口响应")
public class FinanceZTApiResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "state", value = "状态(通用)")
    private String state;

    /**
     * Boxed Boolean, so null is possible and unboxing it without a null check throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "status", value = "状态(业务)")
    private Boolean status;

    @ApiModelProperty(name = "errorCode", value = "错误码")
    private String errorCode;

    @ApiModelProperty(name = "errorMsg", value = "错误信息")
    private String errorMsg;

    /**
     * This is typed Object, so its runtime type depends on the JSON mapper, and the caller must
     * convert it to a concrete type.
     */
    @ApiModelProperty(name = "data", value = "数据")
    private Object data;

}
