/*
 * Carries the bank's reply to registering a user: the result code and message plus the user number
 * the bank assigned. All three are plain strings with accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   e管家用户注册返回结果
 * </p>
 *
 */
@ApiModel(value = "CiticUserAddResDto",description = "e管家用户注册返回结果")
public class CiticUserAddResDto extends BaseVo {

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
     * 用户编号
     */
    @ApiModelProperty(name = "userId", value = "银行给用户分配的编号，银行保证唯一性")
    private String userId;

    /**
     * Returns the bank-assigned user number, which the bank keeps unique. It is the only field
     * here that identifies the registered user, and it is null when it was never set.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
