/*
 * Generic WMS response with an integer code, a message and a list of T items, so one class serves
 * different payload types.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "RqWmsRespBean", description = "仁清WMS接口响应")
public class RqWmsRespBean<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "状态码")
    private Integer code;

    @ApiModelProperty(name = "message", value = "信息")
    private String message;

    /**
     * Java erases T at runtime, so a deserializer needs the element type from elsewhere, such as a
     * type reference.
     */
    @ApiModelProperty(name = "data", value = "数据")
    private List<T> data;

}
