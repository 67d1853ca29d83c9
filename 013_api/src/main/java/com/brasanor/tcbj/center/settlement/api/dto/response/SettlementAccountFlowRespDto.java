/*
 * Describes one movement on a settlement account as an API response. Lombok generates a getter and
 * setter for each field, and the Swagger annotations document each field. The coded values
 * (accountFlowType, accountFlowStatus, changeType, changeBalanceType) are paired with *Str fields
 * that hold their display text. Nothing in this class fills, converts or cross-checks these pairs,
 * so the code that builds the object must keep them consistent. The before and after values for
 * both the balance and the in-transit balance are BigDecimal so that amounts stay exact. A flow
 * can also carry its trade settlement flows, either as one tradeFlow or as tradeFlowList, and no
 * rule here ties the two together.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 结算账户流水表Eo对象
 * </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "SettlementAccountFlowRespDto", description = "结算账户流水表Eo对象")
public class SettlementAccountFlowRespDto extends BaseRespDto {
    /**
     * The id has an empty Swagger description, so the generated docs list it with no text. Because
     * it is a boxed Long, an unset id is null rather than 0. None of the setters for the fields
     * below do any validation. The sign of changeBalance relative to changeType (0 income, 1
     * expense) and the link between the before and after balances are only as consistent as the
     * code that assembles the object.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 结算账户流水编号
     */
    @ApiModelProperty(name = "accountFlowNo", value = "结算账户流水编号")
    private String accountFlowNo;

    /**
     * 结算账户流水类型：
     * SALES 销售
     * SALES_REFUND 销售退款
     * ORDER_GOODS 订货
     * ORDER_GOODS_REFUND 订货退款
     * WITHDRAW 提现
     * WITHDRAW_RETURN 提现退汇
     * OFFLINE_RECHARGE 线下充值
     */
    @ApiModelProperty(name = "accountFlowType", value = "结算账户流水类型：SALES 销售、SALES_REFUND 销售退款、ORDER_GOODS 订货、ORDER_GOODS_REFUND 订货退款、WITHDRAW 提现、WITHDRAW_RETURN 提现退汇、OFFLINE_RECHARGE 线下充值")
    private String accountFlowType;

    /**
     * 结算账户流水状态，CREATED 创建，ACCEPT 已受理，SUCCESS 已完成，FAIL 失败，CLOSED 已关闭
     */
    @ApiModelProperty(name = "accountFlowStatus", value = "结算账户流水状态，CREATED 创建，ACCEPT 已受理，SUCCESS 已完成，FAIL 失败，CLOSED 已关闭 ")
    private String accountFlowStatus;

    /**
     * 结算账户编号
     */
    @ApiModelProperty(name = "accountNo", value = "结算账户编号")
    private String accountNo;

    /**
     * 结算账户名称
     */
    @ApiModelProperty(name = "accountName", value = "结算账户名称")
    private String accountName;
    /**
     * 所属账户类型，BOOKKEEPING 登记簿
     */
    @ApiModelProperty(name = "accountType", value = "结算账户类型：BOOKKEEPING 登记簿")
    private String accountType;

    /**
     * 变动后剩余额度
     */
    @ApiModelProperty(name = "afterBalance", value = "变动后剩余额度")
    private BigDecimal afterBalance;

    /**
     * 变动后在途额度
     */
    @ApiModelProperty(name = "afterRouteBalance", value = "变动后在途额度")
    private BigDecimal afterRouteBalance;

    /**
     * 变动金额
     */
    @ApiModelProperty(name = "changeBalance", value = "变动金额")
    private BigDecimal changeBalance;

    /**
     * 变动时间
     */
    @ApiModelProperty(name = "changeTime", value = "变动时间")
    private Date changeTime;

    /**
     * 变动类型，0 收入，1 支出，用于区分change_balance正负值
     */
    @ApiModelProperty(name = "changeType", value = "变动类型，0收入，1支出，用于区分change_balance正负值")
    private Integer changeType;

    /**
     * 变动金额类型 BALANCE 余额 ， ROUTE_BALANCE 在途款
     */
    @ApiModelProperty(name = "changeBalanceType", value = "变动金额类型 BALANCE 余额， ROUTE_BALANCE 在途款")
    private String changeBalanceType;

    /**
     * 关联交易结算流水 (关联st_trade_settlement_flow表的trade_no)
     */
    @ApiModelProperty(name = "linkedTradeNo", value = "关联交易结算流水（关联st_trade_settlement_flow表的trade_no）")
    private String linkedTradeNo;

    /**
     * 关联交易结算流水 (关联st_trade_settlement_flow表的parent_trade_no)
     */
    @ApiModelProperty(name = "linkedParentTradeNo", value = "关联交易结算流水（关联st_trade_settlement_flow表的parent_trade_no）")
    private String linkedParentTradeNo;

    /**
     * 体现卡绑卡ID （关联st_settlement_account_bind_card表的 id）
     */
    @ApiModelProperty(name = "withdramCardId", value = "体现卡绑卡ID（关联st_settlement_account_bind_card表的id）")
    private Long withdramCardId;

    /**
     * 体现卡json
     */
    @ApiModelProperty(name = "withdramCardJson", value = "体现卡json")
    private String withdramCardJson;

    /**
     * 附加信息
     */
    @ApiModelProperty(name = "attachInfo", value = "附加信息")
    private String attachInfo;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 关联单号
     */
    @ApiModelProperty(name = "optTradeNo", value = "关联单号")
    private String optTradeNo;

    /**
     * 关联原单号
     */
    @ApiModelProperty(name = "formerOptOrderNo", value = "关联原单号")
    private String formerOptOrderNo;

    /**
     * 变动类型（值）
     */
    @ApiModelProperty(name = "changeTypeStr", value = "变动类型（值）")
    private String changeTypeStr;

    /**
     * 结算账户流水类型（值）
     */
    @ApiModelProperty(name = "accountFlowTypeStr", value = "结算账户流水类型（值）")
    private String accountFlowTypeStr;

    /**
     * 结算账户流水状态（值）
     */
    @ApiModelProperty(name = "accountFlowStatusStr", value = "结算账户流水状态（值）")
    private String accountFlowStatusStr;

    /**
     * 变动金额类型（值）
     */
    @ApiModelProperty(name = "changeBalanceTypeStr", value = "变动金额类型（值）")
    private String changeBalanceTypeStr;

    /**
     * 交易流水
     */
    @ApiModelProperty(name = "tradeFlow", value = "交易流水")
    private TradeSettlementFlowRespDto tradeFlow;

    /**
     * 交易流水集合
     */
    @ApiModelProperty(name = "tradeFlowList", value = "交易流水集合")
    private List<TradeSettlementFlowRespDto> tradeFlowList;

    /**
     * 变动前在途款
     */
    @ApiModelProperty(name = "beforeRouteBalance", value = "变动前在途款")
    private BigDecimal beforeRouteBalance;

    /**
     * 变动前余额
     */
    @ApiModelProperty(name = "beforeBalance", value = "变动前余额")
    private BigDecimal beforeBalance;


}
