package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * mq常量
 *
 */
public class MessageTopic {

    /**
     * 开通支付平台账号 购买商品后订单支付前 判断订单是否已经开通支付平台账号 如果没有开通，发送mq
     */
    public static final String SETTLEMENT_ORDER_PAY_INFORM = "SETTLEMENT_ORDER_PAY_INFORM";

    /**
     * 分润结算 购买商品后，支付成功后通知结算 根据订单的需要分润的产品计算分润比例 发送mq 分润到对应的三方账户中
     */
    public static final String SETTLEMENT_ORDER_SHARE_PROFIT_INFORM = "SETTLEMENT_ORDER_SHARE_PROFIT_INFORM";

}
