/*
 * Returns the result of a pay call: the account payment outcome as a TradePayRespDto, plus a
 * numeric code and a message that the front end reads for its special checks.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.pay;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class BasePayRespDto extends BaseVo {

    /** 账号支付结果 */
    @ApiModelProperty(name = "tradePayRespDto", value = "账号支付结果")
    private TradePayRespDto tradePayRespDto;

    /** 状态码,用于前端特殊校验用  */
    @ApiModelProperty(name = "resultCode", value = "状态码,用于前端特殊校验用")
    private Integer resultCode;

    /** 状态码,用于前端特殊校验用  */
    @ApiModelProperty(name = "resultMsg", value = "状态码,用于前端特殊校验用")
    private String resultMsg;
}
