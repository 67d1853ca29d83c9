/*
 * Filters for an interface-log query: class and method names, which Swagger describes as business
 * number and business node, plus a status.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "ApiLogReqDto", description = "接口日志查询请求")
public class ApiLogReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "className", value = "类名(业务单号)")
    private String className;

    @ApiModelProperty(name = "methodName", value = "方法名(业务节点)")
    private String methodName;

    /**
     * Boxed, so it may be null.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

}
