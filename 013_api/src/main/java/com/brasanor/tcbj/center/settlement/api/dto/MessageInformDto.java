package com.brasanor.tcbj.center.settlement.api.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 支付结果通知消息
 */
@Data
public class MessageInformDto {
    /**
     * 交易流水号
     */
    private String tradeNo;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 支付结果
     */
    private String resultCode;
    /**
     * 支付完成时间
     */
    private Date payTime;
    /**
     * 支付金额
     */
    private BigDecimal payAmount;
    /**
     * 支付方式编码
     */
    private String payTypeCode;
    /**
     * 发起用户ID
     */
    private String userId;
}
