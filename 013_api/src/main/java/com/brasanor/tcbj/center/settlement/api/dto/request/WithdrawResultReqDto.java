/*
 * Asks for the result of a withdrawal identified by its initiating trade number, and carries a
 * retry counter used when the request is redelivered through a message queue.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WithdrawResultReqDto", description = "提现结果请求参数对象")
public class WithdrawResultReqDto extends BaseVo {

    /**
     * Starts at 0, so a freshly built request counts its retries from zero. Callers need not set
     * it.
     */
    @ApiModelProperty(name = "retryTime", value = "重试的次数，mq内部使用，无需传参")
    private Integer retryTime = 0;

    @ApiModelProperty(name = "optTradeNo", value = "流水发起-单号")
    private String optTradeNo;

    public Integer getRetryTime() {
        return retryTime;
    }

    public void setRetryTime(Integer retryTime) {
        this.retryTime = retryTime;
    }

    public String getOptTradeNo() {
        return optTradeNo;
    }

    public void setOptTradeNo(String optTradeNo) {
        this.optTradeNo = optTradeNo;
    }
}
