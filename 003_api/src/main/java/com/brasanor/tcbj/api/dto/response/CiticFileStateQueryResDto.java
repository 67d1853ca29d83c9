/*
 * Reports how far the bank has got in processing an uploaded file: a response code and message
 * plus a file state code. The code checks nothing; the state values and their meanings come from
 * the annotation.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * e管家文件处理状态查询结果
 */
@ApiModel(value = "CiticFileStateQueryResDto", description = "e管家文件处理状态查询结果")
public class CiticFileStateQueryResDto extends BaseVo {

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
     * 文件处理状态，0-文件上传成功
     * 4-已另行核对
     * 7-文件合法性检查通过
     * 8-文件合法性检查不通过
     * 9-清分处理完成
     * 其他状态-文件处理中
     */
    @ApiModelProperty(name = "fileSt", value = "文件处理状态，0-文件上传成功\n" +
            "4-已另行核对\n" +
            "7-文件合法性检查通过\n" +
            "8-文件合法性检查不通过\n" +
            "9-清分处理完成\n" +
            "其他状态-文件处理中")
    private String fileSt;

    /**
     * Per the annotation, 0 means uploaded, 4 checked separately, 7 passed the validity check, 8
     * failed it and 9 clearing finished; any other value, such as 5, means still in progress, so
     * the list is not closed.
     */
    public String getFileSt() {
        return fileSt;
    }

    public void setFileSt(String fileSt) {
        this.fileSt = fileSt;
    }

    /**
     * rspCode tells whether the query itself succeeded, 00000 per the annotation, separately from
     * the file's state in fileSt.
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
