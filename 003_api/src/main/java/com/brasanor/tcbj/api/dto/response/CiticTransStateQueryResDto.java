/*
 * Holds the bank's answer to a transaction state query. It has the query's own result code and
 * message, the transaction's state and bank serial number, and the code and message the merchant
 * received when that transaction was first submitted. All values are strings with plain accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *    e管家交易状态查询返回对象
 * </p>
 *
 */
@ApiModel(value = "CiticTransStateQueryResDto",description = "e管家交易状态查询返回对象")
public class CiticTransStateQueryResDto extends BaseVo {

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
     * 交易状态
     */
    @ApiModelProperty(name = "state", value = "交易状态，00-受理成功\n" + "01-成功\n" + "02-失败\n" + "03-处理中\n" + "04-待短信验证/短信验证失败\n" + "05-已退汇")
    private String state;

    /**
     * 流水号
     */
    @ApiModelProperty(name = "userSsn", value = "银行给每一笔交易（资金划转、提现）分配的交易流水号，银行保证唯一性；")
    private String userSsn;
    /**
     * 应答码
     */
    @ApiModelProperty(name = "resultCode", value = "发起用户交易时商户收到的应答码发起用户交易时商户收到的应答码；")
    private String resultCode;

    /**
     * 应答信息
     */
    @ApiModelProperty(name = "resultMsg", value = "发起用户交易时商户收到的应答信息")
    private String resultMsg;


    /**
     * A two-digit state code from 00 to 05, as listed in the annotation. Compare it as a string,
     * because parsing it to a number drops the leading zero.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserSsn() {
        return userSsn;
    }

    public void setUserSsn(String userSsn) {
        this.userSsn = userSsn;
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

    /**
     * This is the reply to the original transaction, not to this query, so a successful rspCode
     * can appear together with a failed resultCode.
     */
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
