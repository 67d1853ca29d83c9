package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @Description 银联货运交易流水明细记录EO（CupTradeFlowRecordEo）
 **/
@Data
@Table(name = "st_cup_trade_flow_record")
public class CupTradeFlowRecordEo extends CubeBaseEo {

    /**
     * 文件名
     */
    @Column(name = "file_name")
    private String fileName;
    /**
     * 清算日期
     */
    @Column(name = "clear_date")
    private String clearDate;
    /**
     * 交易日期
     */
    @Column(name = "trade_date")
    private String tradeDate;
    /**
     * 交易时间
     */
    @Column(name = "trade_time")
    private String tradeTime;
    /**
     * 车牌号
     */
    @Column(name = "car_no")
    private String carNo;
    /**
     * 交易类型
     */
    @Column(name = "trade_type")
    private String tradeType;
    /**
     * 交易金额(单位：元)
     */
    @Column(name = "trade_amount")
    private String tradeAmount;
    /**
     * 收单商户代码
     */
    @Column(name = "terminal_no")
    private String terminalNo;
    /**
     * 清算金额(单位：元)
     */
    @Column(name = "clear_amount")
    private String clearAmount;
    /**
     * 手续费(单位：元)
     */
    @Column(name = "fee_amount")
    private String feeAmount;
    /**
     * 系统参考号
     */
    @Column(name = "reference_no")
    private String referenceNo;
    /**
     * 流水号
     */
    @Column(name = "flow_no")
    private String flowNo;
    /**
     * 车辆类型
     */
    @Column(name = "car_type")
    private String carType;
    /**
     * 商家订单号
     */
    @Column(name = "merchant_order_no")
    private String merchantOrderNo;
    /**
     * 银行账单号
     */
    @Column(name = "bank_order_no")
    private String bankOrderNo;
    /**
     * 退款单号
     */
    @Column(name = "refund_order_no")
    private String refundOrderNo;
    /**
     * 支付金额(单位：元)
     */
    @Column(name = "pay_amount")
    private String payAmount;
    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;
    /**
     * 支付附言
     */
    @Column(name = "pay_postscript")
    private String payPostscript;
    /**
     * 钱包折扣金额(单位：元)
     */
    @Column(name = "wallet_discounts_amount")
    private String walletDiscountsAmount;
    /**
     * 商家折扣金额(单位：元)
     */
    @Column(name = "merchant_discounts_amount")
    private String merchantDiscountsAmount;
    /**
     * 发卡行名称
     */
    @Column(name = "issuing_bank")
    private String issuingBank;
    /**
     * 结算方式
     */
    @Column(name = "pay_way")
    private String payWay;
    /**
     * 收单机构简称
     */
    @Column(name = "branch_short_name")
    private String branchShortName;
    /**
     * 其他金额(单位：元)
     */
    @Column(name = "other_discounts_amount")
    private String otherDiscountsAmount;
    /**
     * 分期期数
     */
    @Column(name = "installment_num")
    private String installmentNum;
    /**
     * 分期手续费总额(单位：元)
     */
    @Column(name = "installment_fee")
    private String installmentFee;
    /**
     * 手续费收取方
     */
    @Column(name = "installment_server")
    private String installmentServer;
    /**
     * 手续费客户类型
     */
    @Column(name = "installment_customer")
    private String installmentCustomer;
    /**
     * 子订单号
     */
    @Column(name = "child_order_no")
    private String childOrderNo;
    /**
     * 发起渠道
     */
    @Column(name = "accept_channel")
    private String acceptChannel;
}
