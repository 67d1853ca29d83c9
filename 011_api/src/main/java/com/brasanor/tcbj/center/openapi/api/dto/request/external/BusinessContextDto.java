/*
 * Plain data holder for how a business request was processed; Lombok @Data generates its
 * accessors, equals, hashCode and toString, and the Swagger annotations only document each field.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 业务上下文信息
 */
@ApiModel(value = "BusinessContextDto", description = "业务上下文信息")
@Data
public class BusinessContextDto {

    @ApiModelProperty("调用方原始请求ID，用于关联（无则为空）")
    private String requestId;

    @ApiModelProperty("业务单号（无则为空）")
    private String businessOrderNo;

    @ApiModelProperty("业务类型，如：other_out")
    private String businessType;

    @ApiModelProperty("处理结果状态：SUCCESS=成功，FAIL=失败")
    private String processStatus;

    @ApiModelProperty("处理结果描述，失败时为错误原因")
    private String processMsg;

    /**
     * Boxed Long, so it stays null when no time is set.
     */
    @ApiModelProperty("业务处理完成时间戳（毫秒级）")
    private Long processTime;
}
