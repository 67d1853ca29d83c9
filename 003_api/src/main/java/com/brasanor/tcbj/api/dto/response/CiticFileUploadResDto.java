/*
 * Holds the bank's reply to a file upload as three plain string fields that are set and read
 * through accessors: the result code, the result message, and the payment system's request serial
 * number. Shared behaviour comes from BaseVo.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   e管家文件上传返回结果
 * </p>
 *
 */
@ApiModel(value = "CiticFileUploadResDto",description = "e管家文件上传返回结果")
public class CiticFileUploadResDto extends BaseVo {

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
     * 请求流水号
     */
    @ApiModelProperty(name = "reqSsn", value = "支付系统流水号")
    private String reqSsn;

    /**
     * Returns the payment system serial number that ties this reply back to its upload request; it
     * stays null until a setter is called.
     */
    public String getReqSsn() {
        return reqSsn;
    }

    public void setReqSsn(String reqSsn) {
        this.reqSsn = reqSsn;
    }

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

}
