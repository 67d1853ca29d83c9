/*
 * Minimal bank reply that holds only a result code and a message, with accessors and no other
 * logic. Its code follows the same success convention as the other reply objects here.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   e管家返回结果报文对象
 * </p>
 *
 */
@ApiModel(value = "CiticResDto",description = "e管家返回结果报文对象")
public class CiticResDto extends BaseVo {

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
     * Compare this against the success code as a string; null means no code was set.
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
