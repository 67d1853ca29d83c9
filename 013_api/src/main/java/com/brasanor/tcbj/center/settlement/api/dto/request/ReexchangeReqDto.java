/*
 * Carries the details of a returned payout: the account it concerns, when it was returned, the
 * amount, the reason and the original withdrawal it reverses. Lombok's @Data generates the
 * accessors.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "ReexchangeReqDto",description = "退汇的请求参数Dto")
@Data
public class ReexchangeReqDto {

    @ApiModelProperty(name = "userId", value = "st_settlement_account绑定登记簿编号")
    private String userId;

    @ApiModelProperty(name = "accountName", value = "商户名称")
    private String accountName;

    /**
     * Dates and times are plain Strings with no format check, so sender and receiver must agree on
     * the format.
     */
    @ApiModelProperty(name = "reexchangeDate", value = "退汇日期")
    private String reexchangeDate;

    @ApiModelProperty(name = "reexchangeTime", value = "退汇时间")
    private String reexchangeTime;

    /**
     * BigDecimal keeps the returned amount exact in decimal.
     */
    @ApiModelProperty(name = "tradeAmount", value = "退汇金额")
    private BigDecimal tradeAmount;

    @ApiModelProperty(name = "reason", value = "退汇原因")
    private String reason;

    @ApiModelProperty(name = "optTradeNo", value = "原平台商户提现流水号")
    private String optTradeNo;

    @ApiModelProperty(name = "withdrawDate", value = "提现日期")
    private String withdrawDate;
}
