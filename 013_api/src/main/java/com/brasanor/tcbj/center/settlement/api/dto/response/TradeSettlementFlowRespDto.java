/*
 * Carries one settlement trade flow record back to API callers as a plain data object with no
 * logic of its own; Lombok's @Data generates its getters, setters, equals, hashCode and toString.
 * The banner comments group the fields into the initiator, the operating account, the executed
 * trade, the settlement account and links back to original records. Whatever code fills this
 * object decides which fields are set together.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 结算交易流水表Eo对象
 * </p>
 */
@ApiModel(value = "TradeSettlementFlowRespDto", description = "结算交易流水表Eo对象")
@Data
public class TradeSettlementFlowRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /********流水发起********/
    @ApiModelProperty(name = "optTradeNo", value = "流水发起-单号")
    private String optTradeNo;

    /**
     * Holds the amount the initiator asked for. It sits beside tradeAmount and tradePaidAmount,
     * which hold the executed and completed amounts. All three use BigDecimal, so money is not
     * rounded the way floating point would round it.
     */
    @ApiModelProperty(name = "launchTradeAmount", value = "流水发起-金额")
    private BigDecimal launchTradeAmount;

    @ApiModelProperty(name = "launchUserId", value = "流水发起-用户id")
    private String launchUserId;

    @ApiModelProperty(name = "launchUserType", value = "流水发起-用户类型")
    private String launchUserType;

    @ApiModelProperty(name = "launchUserName", value = "流水发起-用户名称")
    private String launchUserName;

    /********流水操作********/
    @ApiModelProperty(name = "optAccountNo", value = "流水操作-结算账户编号")
    private String optAccountNo;

    @ApiModelProperty(name = "optAccountName", value = "流水操作-结算账户名称")
    private String optAccountName;

    @ApiModelProperty(name = "optAccountType", value = "流水操作-账户类型")
    private String optAccountType;

    /**
     * Holds the join key into the account_flow_no column of st_settlement_account_flow, as the
     * annotation states.
     */
    @ApiModelProperty(name = "optAccountFlowNo", value = "流水操作-结算账户流水号（关联st_settlement_account_flow表的account_flow_no）")
    private String optAccountFlowNo;

    /********父交易执行********/
    @ApiModelProperty(name = "parentTradeNo", value = "父交易执行-流水号")
    private String parentTradeNo;

    @ApiModelProperty(name = "tradeNo", value = "交易执行-流水号")
    private String tradeNo;

    /**
     * The status is a plain String, so only the values listed in the annotation carry meaning, yet
     * nothing here rejects other text.
     */
    @ApiModelProperty(name = "tradeStatus", value = "交易执行-流水状态，CREATED 创建，ACCEPT 已受理，SUCCESS 已完成，FAIL 失败，CLOSED 已关闭 ")
    private String tradeStatus;

    /**
     * The description says this field is only filled when tradeStatus is CLOSED, so callers should
     * not rely on it for other statuses.
     */
    @ApiModelProperty(name = "closeStatusType", value = "关闭状态类型，字段trade_status为关闭时，该字段有值")
    private String closeStatusType;

    /********交易执行********/

    @ApiModelProperty(name = "tradeType", value = "交易执行-类型：PAY 支付、PAY_REFUND 支付退款、WITHDRAW 提现、WITHDRAW_RETURN 提现退汇、OFFLINE_RECHARGE 线下充值、ROUTING 分账、TRANSFER 转账")
    private String tradeType;

    /**
     * This is a boxed Integer, so a sort position that was never set arrives as null rather than
     * zero.
     */
    @ApiModelProperty(name = "tradeSort", value = "交易执行-排序")
    private Integer tradeSort;

    @ApiModelProperty(name = "tradeAmount", value = "交易执行-金额")
    private BigDecimal tradeAmount;

    @ApiModelProperty(name = "tradePaidAmount", value = "交易执行-完成金额")
    private BigDecimal tradePaidAmount;

    @ApiModelProperty(name = "tradePoundage", value = "交易执行-手续费（系统收取）")
    private BigDecimal tradePoundage;

    /**
     * Nothing in this class works out tradePoundage from this rate, so whoever builds the response
     * must set both fields.
     */
    @ApiModelProperty(name = "tradePoundageRate", value = "交易执行-手续费费率")
    private BigDecimal tradePoundageRate;

    /**
     * Holds the channel's fee and rate, kept apart from the system-charged fee and rate above.
     */
    @ApiModelProperty(name = "tradePayParnterPoundage", value = "交易执行-渠道手续费")
    private BigDecimal tradePayParnterPoundage;

    @ApiModelProperty(name = "tradePayParnterRate", value = "交易执行-渠道费率")
    private BigDecimal tradePayParnterRate;

    @ApiModelProperty(name = "tradePayStoreCode", value = "交易执行-渠道商户ID")
    private String tradePayStoreCode;

    @ApiModelProperty(name = "tradePayAppCode", value = "交易执行-渠道应用ID")
    private String tradePayAppCode;

    @ApiModelProperty(name = "tradePayPartnerId", value = "交易执行-渠道编码")
    private String tradePayPartnerId;

    @ApiModelProperty(name = "tradePayType", value = "交易执行-渠道支付方式")
    private String tradePayType;

    @ApiModelProperty(name = "tradePayTradeId", value = "交易执行-支付交易流水号")
    private String tradePayTradeId;

    @ApiModelProperty(name = "tradePayTradeChannelId", value = "交易执行-支付交易渠道流水号")
    private String tradePayTradeChannelId;

    /**
     * Tracks whether settlement of the whole trade has started or finished, separately from
     * tradeStatus of this single flow. tradeEntireSucTime records when it completed.
     */
    @ApiModelProperty(name = "tradeEntireStatus", value = "交易执行-整体状态，NOTSTART 未整体结算, ACTION 整体结算中, COMPLETE 整体结算完成")
    private String tradeEntireStatus;

    @ApiModelProperty(name = "tradeEntireSucTime", value = "交易执行-整体完成时间")
    private Date tradeEntireSucTime;

    /********交易结算********/

    @ApiModelProperty(name = "settlementAccountNo", value = "交易结算-结算账户编号")
    private String settlementAccountNo;

    @ApiModelProperty(name = "settlementAccountName", value = "交易结算-结算账户名称")
    private String settlementAccountName;

    @ApiModelProperty(name = "settlementAccountType", value = "交易结算-结算账户类型：BOOKKEEPING 登记簿")
    private String settlementAccountType;

    /**
     * Holds the same kind of join key as optAccountFlowNo, but for the settlement account's flow.
     */
    @ApiModelProperty(name = "settlementAccountFlowNo", value = "交易结算-结算账户流水号（关联st_settlement_account_flow表的account_flow_no）")
    private String settlementAccountFlowNo;

    /********关联关系********/

    @ApiModelProperty(name = "formerOptOrderNo", value = "原订单号")
    private String formerOptOrderNo;

    /**
     * The former fields point to the original order, trade, parent trade and payment trade,
     * matching optTradeNo, tradeNo and parentTradeNo on this record.
     */
    @ApiModelProperty(name = "formerTradeNo", value = "原交易流水号")
    private String formerTradeNo;

    @ApiModelProperty(name = "formerParentTradeNo", value = "原主交易流水号")
    private String formerParentTradeNo;

    @ApiModelProperty(name = "formerPayBalancetradeId", value = "原支付交易流水号")
    private String formerPayBalancetradeId;

    @ApiModelProperty(name = "attachInfo", value = "附加信息")
    private String attachInfo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    /**
     * Holds the amount already refunded against this payment flow. BigDecimal keeps repeated
     * partial refunds exact when they are added up.
     */
    @ApiModelProperty(name = "refundAmount", value = "记录本支付流水已退金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "refundType", value = "退款方式")
    private Integer refundType;

    @ApiModelProperty(name = "routingTimer", value = "T+N 分账定时开始时间")
    private Date routingTimer;

    @ApiModelProperty(name = "notifyTradeType", value = "支付回调通知交易类型")
    private String notifyTradeType;

    @ApiModelProperty(name = "tradePayFinishTime", value = "记录第三方支付或退款的完成时间")
    private Date tradePayFinishTime;

    @ApiModelProperty(name = "paymentUploadFlowId", value = "记录在线支付上传支付中心清分流水ID")
    private String paymentUploadFlowId;

    /**
     * Holds 0 for not reconciled and 1 for reconciled, per its description. Because it is boxed,
     * it may also be null if never set.
     */
    @ApiModelProperty(name = "verifyFlag", value = "对账状态：0未对账，1已对账")
    private Integer verifyFlag;


}
