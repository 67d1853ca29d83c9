/*
 * Describes one movement on a settlement account: which account, the kind of flow and its status,
 * the amount changed and when, which balance bucket it hit, the balances left afterwards, and
 * links to the trade settlement flow and, for withdrawals, the card used. It is a plain holder
 * extending RequestDto, with one getter and setter per field and no logic. Keeping fields
 * consistent is therefore left to whoever fills it, such as matching changeType to the sign of
 * changeBalance, or changeBalanceType to the after-balance that moved.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "SettlementAccountFlowReqDto", description = "结算账户流水表Eo对象")
public class SettlementAccountFlowReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "accountFlowNo", value = "结算账户流水编号")
    private String accountFlowNo;

    /**
     * accountFlowType and accountFlowStatus are Strings rather than enums. The codes listed in
     * their annotations, such as WITHDRAW or ACCEPT, are only documentation, and any text is
     * accepted.
     */
    @ApiModelProperty(name = "accountFlowType", value = "结算账户流水类型：SALES 销售、SALES_REFUND 销售退款、ORDER_GOODS 订货、ORDER_GOODS_REFUND 订货退款、WITHDRAW 提现、WITHDRAW_RETURN 提现退汇、OFFLINE_RECHARGE 线下充值")
    private String accountFlowType;

    @ApiModelProperty(name = "accountFlowStatus", value = "结算账户流水状态，CREATED 创建，ACCEPT 已受理，SUCCESS 已完成，FAIL 失败，CLOSED 已关闭 ")
    private String accountFlowStatus;

    @ApiModelProperty(name = "accountNo", value = "结算账户编号")
    private String accountNo;

    @ApiModelProperty(name = "accountName", value = "结算账户名称")
    private String accountName;

    @ApiModelProperty(name = "accountType", value = "结算账户类型：BOOKKEEPING 登记簿")
    private String accountType;

    /**
     * Two running balances are tracked: afterBalance for the available amount and
     * afterRouteBalance for funds in transit. Which one a flow changes is named by
     * changeBalanceType, BALANCE or ROUTE_BALANCE.
     */
    @ApiModelProperty(name = "afterBalance", value = "变动后剩余额度")
    private BigDecimal afterBalance;

    @ApiModelProperty(name = "afterRouteBalance", value = "变动后在途额度")
    private BigDecimal afterRouteBalance;

    /**
     * changeBalance is read together with changeType, where 0 means income and 1 means expense per
     * its annotation. For example, a changeBalance of 50.00 with changeType 1 is a 50.00 outflow.
     * Whether the amount itself is stored signed is not enforced here.
     */
    @ApiModelProperty(name = "changeBalance", value = "变动金额")
    private BigDecimal changeBalance;

    /**
     * The setter keeps the caller's Date object itself, so changing that object later also changes
     * this flow's changeTime.
     */
    @ApiModelProperty(name = "changeTime", value = "变动时间")
    private Date changeTime;

    @ApiModelProperty(name = "changeType", value = "变动类型，0收入，1支出，用于区分change_balance正负值")
    private Integer changeType;

    @ApiModelProperty(name = "changeBalanceType", value = "变动金额类型 BALANCE 余额， ROUTE_BALANCE 在途款")
    private String changeBalanceType;

    /**
     * linkedTradeNo and linkedParentTradeNo point at trade_no and parent_trade_no of
     * st_trade_settlement_flow respectively. This lets a flow be traced both to its own trade and
     * to the parent trade it belongs to.
     */
    @ApiModelProperty(name = "linkedTradeNo", value = "关联交易结算流水（关联st_trade_settlement_flow表的trade_no）")
    private String linkedTradeNo;

    @ApiModelProperty(name = "linkedParentTradeNo", value = "关联交易结算流水（关联st_trade_settlement_flow表的parent_trade_no）")
    private String linkedParentTradeNo;

    /**
     * withdramCardId references the id of an st_settlement_account_bind_card row, while
     * withdramCardJson holds the card as a JSON string. The two are set separately, so nothing
     * keeps the JSON in step with the row the id points to.
     */
    @ApiModelProperty(name = "withdramCardId", value = "体现卡绑卡ID（关联st_settlement_account_bind_card表的id）")
    private Long withdramCardId;

    @ApiModelProperty(name = "withdramCardJson", value = "体现卡json")
    private String withdramCardJson;

    @ApiModelProperty(name = "attachInfo", value = "附加信息")
    private String attachInfo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getLinkedParentTradeNo() {
        return linkedParentTradeNo;
    }

    public void setLinkedParentTradeNo(String linkedParentTradeNo) {
        this.linkedParentTradeNo = linkedParentTradeNo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setAccountFlowNo(String accountFlowNo) {
        this.accountFlowNo = accountFlowNo;
    }

    public String getAccountFlowNo() {
        return this.accountFlowNo;
    }

    public void setAccountFlowType(String accountFlowType) {
        this.accountFlowType = accountFlowType;
    }

    public String getAccountFlowType() {
        return this.accountFlowType;
    }

    public void setAccountFlowStatus(String accountFlowStatus) {
        this.accountFlowStatus = accountFlowStatus;
    }

    public String getAccountFlowStatus() {
        return this.accountFlowStatus;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public void setAfterBalance(BigDecimal afterBalance) {
        this.afterBalance = afterBalance;
    }

    public BigDecimal getAfterBalance() {
        return this.afterBalance;
    }

    public void setAfterRouteBalance(BigDecimal afterRouteBalance) {
        this.afterRouteBalance = afterRouteBalance;
    }

    public BigDecimal getAfterRouteBalance() {
        return this.afterRouteBalance;
    }

    public void setChangeBalance(BigDecimal changeBalance) {
        this.changeBalance = changeBalance;
    }

    public BigDecimal getChangeBalance() {
        return this.changeBalance;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public Date getChangeTime() {
        return this.changeTime;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public Integer getChangeType() {
        return this.changeType;
    }

    public void setChangeBalanceType(String changeBalanceType) {
        this.changeBalanceType = changeBalanceType;
    }

    public String getChangeBalanceType() {
        return this.changeBalanceType;
    }

    public void setLinkedTradeNo(String linkedTradeNo) {
        this.linkedTradeNo = linkedTradeNo;
    }

    public String getLinkedTradeNo() {
        return this.linkedTradeNo;
    }

    public void setWithdramCardId(Long withdramCardId) {
        this.withdramCardId = withdramCardId;
    }

    public Long getWithdramCardId() {
        return this.withdramCardId;
    }

    public void setWithdramCardJson(String withdramCardJson) {
        this.withdramCardJson = withdramCardJson;
    }

    public String getWithdramCardJson() {
        return this.withdramCardJson;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public String getAttachInfo() {
        return this.attachInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }
}
