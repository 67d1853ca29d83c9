/*
 * Callback payload grouping a header, a business context and free-form business data; Lombok @Data
 * supplies its accessors and value equality.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * 回调请求 DTO
 */
@ApiModel(value = "CallbackRequestDto", description = "系统回调请求")
@Data
public class CallbackRequestDto {

    @ApiModelProperty("回调头信息")
    private CallbackHeaderDto callbackHeader;

    @ApiModelProperty("业务上下文")
    private BusinessContextDto businessContext;

    /**
     * Values are untyped Objects, so readers must cast each entry themselves.
     */
    @ApiModelProperty("业务数据，根据 processStatus 动态解析")
    private Map<String, Object> businessData;
}
