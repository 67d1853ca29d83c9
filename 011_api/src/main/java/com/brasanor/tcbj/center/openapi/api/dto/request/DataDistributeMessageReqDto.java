package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 数据分发消息Dto
 * </p>
 *
 */
@Data
@ApiModel(value = "DataDistributeMessageReqDto", description = "数据分发消息Dto")
public class DataDistributeMessageReqDto extends BaseVo {
    /**
     * 流水
     */
    @ApiModelProperty(name = "sendLogId", value = "发送日志ID")
    private String sendLogId;
    /**
     * 数据类型
     */
    @ApiModelProperty("JSON/XML")
    @CheckParameter(require = true)
    private String dataType;
    /**
     * 模型编码
     */
    @ApiModelProperty("模型编码")
    @CheckParameter(require = true)
    private String modelCode;

    /**
     * 接收数据，JSON字符串
     */
    @ApiModelProperty("接收数据，JSON字符串")
    @CheckParameter(require = true)
    private String dataStr;
}
