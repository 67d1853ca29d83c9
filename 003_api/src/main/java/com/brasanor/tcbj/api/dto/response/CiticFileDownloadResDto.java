/*
 * Returns a downloaded file from the register-book service: the response code and message, a
 * payment-system serial number, and the file body itself as text. A caller checks rspCode, where
 * the annotation names 00000 as success, before reading fileContent.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * e管家文件下载返回结果
 */
@ApiModel(value = "CiticFileDownloadResDto", description = "e管家文件下载返回结果")
public class CiticFileDownloadResDto extends BaseVo {

    /**
     * rspCode
     */
    @ApiModelProperty(name = "rspCode", value = "中信返回结果编码，00000 表示成功，枚举（CiticRspCodeEnum）")
    private String rspCode;

    /**
     * rspMsg
     */
    @ApiModelProperty(name = "rspMsg", value = "中信返回结果描述")
    private String rspMsg;

    /**
     * 支付系统流水号
     */
    @ApiModelProperty(name = "reqSsn", value = "支付系统流水号")
    private String reqSsn;

    /**
     * 文件内容
     */
    @ApiModelProperty(name = "fileContent", value = "文件内容")
    private String fileContent;

    public String getReqSsn() {
        return reqSsn;
    }

    public void setReqSsn(String reqSsn) {
        this.reqSsn = reqSsn;
    }

    /**
     * The whole file is held as one String, so its full body sits in memory alongside this object;
     * no encoding or line format is fixed here.
     */
    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    /**
     * rspCode may be null until set; only 00000 is named as success.
     */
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
