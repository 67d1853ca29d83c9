/*
 * Carries the bank's reply to cancelling a user: the result code and message plus a separate
 * operation hint. All three are plain strings that are set and read through accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   e管家用户注销返回结果
 * </p>
 *
 */
@ApiModel(value = "CiticUserCancelResDto",description = "e管家用户注销返回结果")
public class CiticUserCancelResDto extends BaseVo {

    /**
     * 中信返回编码
     */
    @ApiModelProperty(name = "rspCode",value = "中信返回结果编码，00000 表示成功，枚举（CiticRspCodeEnum）")
    private String rspCode;

    /**
     * 错误或成功描述
     */
    @ApiModelProperty(name = "rspMsg", value = "中信返回结果描述")
    private String rspMsg;

    /**
     * 操作提示
     */
    @ApiModelProperty(name = "message", value = "操作提示")
    private String message;


    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    /**
     * The hint is extra text alongside rspMsg, which describes the result itself. Either may be
     * null if the reply did not fill it.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
