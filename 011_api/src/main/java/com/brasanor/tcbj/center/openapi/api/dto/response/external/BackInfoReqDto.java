/*
 * Serializable carrier for a reply confirmation that ties a send log ID to a result code and a
 * message, all kept as unchecked strings.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok builds the getters, setters, equals, hashCode and toString from the three fields.
 */
@Data
@ApiModel(value = "BackInfoReqDto",description = "回信确认消息")
public class BackInfoReqDto implements Serializable {

    /**
     * 发送日志id
     */
    @ApiModelProperty(name = "sendLogId", value = "发送日志ID")
    private String sendLogId;
    /**
     * 回复编码
     */
    @ApiModelProperty(name = "resultCode", value = "回复编码")
    private String resultCode;
    /**
     * 回复信息
     */
    @ApiModelProperty(name = "resultMsg", value = "回复信息")
    private String resultMsg;



}
