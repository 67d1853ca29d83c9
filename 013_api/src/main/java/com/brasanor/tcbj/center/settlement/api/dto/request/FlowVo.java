/*
 * Holds one settlement flow record: the trade and account flow IDs and numbers, the amount, two
 * status codes, withdrawal card data and payment-system serial numbers, with the original trade
 * flow nested inside. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FlowVo {
    @ApiModelProperty(name = "linkedParentTradeNo",value = "关联交易结算流水")
    private String linkedParentTradeNo;
    @ApiModelProperty(name = "settlementFlowId",value = "交易流水Id")
    private Long settlementFlowId;
    @ApiModelProperty(name = "accountFlowId", value = "账户流水Id")
    private Long accountFlowId;
    @ApiModelProperty(name = "accountNo", value = "结算账户编号")
    private String accountNo;
    /**
     * The required flag only marks the field in the Swagger docs, since no validation annotation
     * enforces it.
     */
    @ApiModelProperty(name = "balance", value = "提现的金额",required = true)
    private BigDecimal balance;
    @ApiModelProperty(name = "optTradeNo", value = "流水发起-单号")
    private String optTradeNo;
    @ApiModelProperty(name = "accountFlowNo", value = "结算账户流水编号")
    private String accountFlowNo;
    /**
     * The status is a plain String, so values other than CREATED, ACCEPT, SUCCESS, FAIL and CLOSED
     * are not rejected here.
     */
    @ApiModelProperty(name = "accountFlowStatus", value = "结算账户流水状态，CREATED 创建，ACCEPT 已受理，SUCCESS 已完成，FAIL 失败，CLOSED 已关闭 ")
    private String accountFlowStatus;
    /**
     * The overall trade status is also free text, expected as NOTSTART, ACTION or COMPLETE.
     */
    @ApiModelProperty(name = "tradeEntireStatus", value = "交易执行-整体状态，NOTSTART 未整体结算, ACTION 整体结算中, COMPLETE 整体结算完成 ")
    private String tradeEntireStatus;
    @ApiModelProperty(name = "tradeType", value = "交易流水类型")
    private String tradeType;
    @ApiModelProperty(name = "withdramCardId", value = "提现卡绑卡ID")
    private Long withdramCardId;
    @ApiModelProperty(name = "withdramCardJson", value = "提现卡json")
    private String withdramCardJson;
    @ApiModelProperty(name = "reqSsn", value = "支付系统流水号")
    private String reqSsn;
    @ApiModelProperty(name = "serialNo", value = "用于退汇情况查询")
    private String serialNo;
    /**
     * Holds a whole response object, so the generated equals, hashCode and toString include its
     * contents too.
     */
    @ApiModelProperty(name = "originalTradeFlow", value = "原交易流水对象")
    private TradeSettlementFlowRespDto originalTradeFlow;

}
