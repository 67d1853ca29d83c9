/*
 * Holds the columns shared by settlement-account flow export rows. easypoi's @Excel orderNum
 * values set each column's position in the sheet: this class uses 0, 1, 3, 5, 6 and 7, and leaves
 * 2 and 4 for a subclass to fill. The Swagger annotations document the same fields for the API.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SettlementExportBaseReqDto {

    /**
     * 收支类型描述
     */
    @Excel(name = "收支类型", orderNum = "0")
    @ApiModelProperty(name = "changeTypeStr", value = "收支类型")
    private String changeTypeStr;

    /**
     * 流水编号
     */
    @Excel(name = "流水号", orderNum = "1")
    @ApiModelProperty(name = "accountFlowNo", value = "结算账户流水编号")
    private String accountFlowNo;

    /**
     * 变动金额
     */
    @Excel(name = "变动金额", orderNum = "3")
    @ApiModelProperty(name = "changeBalance", value = "变动金额")
    private BigDecimal changeBalance;

    /**
     * 交易类型
     */
    @Excel(name = "交易类型", orderNum = "5")
    @ApiModelProperty(name = "accountFlowType", value = "结算账户流水类型：SALES 销售、SALES_REFUND 销售退款、" +
            "ORDER_GOODS 订货、ORDER_GOODS_REFUND 订货退款、WITHDRAW 提现、" +
            "WITHDRAW_RETURN 提现退汇、OFFLINE_RECHARGE 线下充值")
    private String accountFlowType;

    /**
     * 关联单号
     */
    @Excel(name = "关联单号", orderNum = "6")
    @ApiModelProperty(name = "optTradeNo", value = "关联单号")
    private String optTradeNo;

    /**
     * 变动时间
     */
    @Excel(name = "变动时间", orderNum = "7")
    @ApiModelProperty(name = "changeTime", value = "变动时间")
    private String changeTime;

}
