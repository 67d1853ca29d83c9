/*
 * Carries one settlement trade flow record, as read from a named file, out of the settlement API
 * as a plain response object with no logic of its own. Every field, including dates, times and
 * money amounts, is held as a String. Values therefore pass through as text, and any parsing,
 * arithmetic or format checking is left to whoever fills or reads the object. Lombok generates the
 * accessors, equals, hashCode and toString from the fields, and the Swagger annotations describe
 * the model and its properties for API documentation.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CupTradeFlowRecordRespDto", description = "银联交易流水记录")
@Data
public class CupTradeFlowRecordRespDto extends BaseRespDto {

    /**
     * 文件名称
     */
    @ApiModelProperty(name = "文件名称")
    private String fileName;

    /**
     * 清算日期
     */
    @ApiModelProperty(name = "清算日期")
    private String clearDate;

    /**
     * 交易日期
     */
    @ApiModelProperty(name = "交易日期")
    private String tradeDate;

    /**
     * 交易时间
     */
    @ApiModelProperty(name = "交易时间")
    private String tradeTime;

    /**
     * 卡号
     */
    @ApiModelProperty(name = "卡号")
    private String carNo;

    /**
     * 交易类型
     */
    @ApiModelProperty(name = "交易类型")
    private String tradeType;

    /**
     * 交易金额
     */
    @ApiModelProperty(name = "交易金额")
    private String tradeAmount;

    /**
     * 终端号
     */
    @ApiModelProperty(name = "终端号")
    private String terminalNo;

    /**
     * 清算金额
     */
    @ApiModelProperty(name = "清算金额")
    private String clearAmount;

    /**
     * 手续费
     */
    @ApiModelProperty(name = "手续费")
    private String feeAmount;

    /**
     * 参考号
     */
    @ApiModelProperty(name = "参考号")
    private String referenceNo;

    /**
     * 流水号
     */
    @ApiModelProperty(name = "流水号")
    private String flowNo;

    /**
     * 卡类型
     */
    @ApiModelProperty(name = "卡类型")
    private String carType;

    /**
     * 商户订单号
     */
    @ApiModelProperty(name = "商户订单号")
    private String merchantOrderNo;

    /**
     * 银商订单号
     */
    @ApiModelProperty(name = "银商订单号")
    private String bankOrderNo;

    /**
     * 退货订单号
     */
    @ApiModelProperty(name = "退货订单号")
    private String refundOrderNo;


    /**
     * 实际支付金额
     */
    @ApiModelProperty(name = "实际支付金额")
    private String payAmount;


    /**
     * 备注
     */
    @ApiModelProperty(name = "备注")
    private String remark;


    /**
     * 付款附言
     */
    @ApiModelProperty(name = "付款附言")
    private String payPostscript;


    /**
     * 钱包优惠金额
     */
    @ApiModelProperty(name = "钱包优惠金额")
    private String walletDiscountsAmount;


    /**
     * 商户优惠金额
     */
    @ApiModelProperty(name = "商户优惠金额")
    private String merchantDiscountsAmount;


    /**
     * 发卡行
     */
    @ApiModelProperty(name = "发卡行")
    private String issuingBank;


    /**
     * 支付方式
     */
    @ApiModelProperty(name = "支付方式")
    private String payWay;


    /**
     * 分店简称
     */
    @ApiModelProperty(name = "分店简称")
    private String branchShortName;


    /**
     * 其他优惠金额
     */
    @ApiModelProperty(name = "其他优惠金额")
    private String otherDiscountsAmount;


    /**
     * 分期期数
     */
    @ApiModelProperty(name = "分期期数")
    private String installmentNum;


    /**
     * 分期手续费
     */
    @ApiModelProperty(name = "分期手续费")
    private String installmentFee;


    /**
     * 分期服务方
     */
    @ApiModelProperty(name = "分期服务方")
    private String installmentServer;


    /**
     * 分期利息方
     */
    @ApiModelProperty(name = "分期利息方")
    private String installmentCustomer;


    /**
     * 子订单号
     */
    @ApiModelProperty(name = "子订单号")
    private String childOrderNo;


    /**
     * 受理渠道
     */
    @ApiModelProperty(name = "受理渠道")
    private String acceptChannel;

}
