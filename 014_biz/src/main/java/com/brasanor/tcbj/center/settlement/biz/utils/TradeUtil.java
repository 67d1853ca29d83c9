/*
 * Builds settlement-center numbers by putting a fixed prefix in front of an id from
 * IdGenrator.getDistributedId(), except refund numbers, which come from the order number alone.
 */
package com.brasanor.tcbj.center.settlement.biz.utils;

import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.util.IdGenrator;

/**
 * 结算中心单号生成
 */
public class TradeUtil {

    /**
     * 交易流水号：交易类型前缀 + 分布式id
     *
     * @param tradeType 交易类型（SettlementFlowTradeTypeEnum 的编码）
     */
    public static String generateTradeFlowNo(String tradeType) {
        long id = IdGenrator.getDistributedId();
        // Each known trade type code maps to its own prefix, so PAY_REFUND with id 123 gives
        // PR123; a null or unknown code matches no branch and returns the bare id.
        if (SettlementFlowTradeTypeEnum.PAY.getCode().equals(tradeType)) {
            return "P" + id;
        } else if (SettlementFlowTradeTypeEnum.PAY_REFUND.getCode().equals(tradeType)) {
            return "PR" + id;
        } else if (SettlementFlowTradeTypeEnum.WITHDRAW.getCode().equals(tradeType)) {
            return "W" + id;
        } else if (SettlementFlowTradeTypeEnum.WITHDRAW_RETURN.getCode().equals(tradeType)) {
            return "WR" + id;
        } else if (SettlementFlowTradeTypeEnum.OFFLINE_RECHARGE.getCode().equals(tradeType)) {
            return "OR" + id;
        } else if (SettlementFlowTradeTypeEnum.ROUTING.getCode().equals(tradeType)) {
            return "RT" + id;
        } else if (SettlementFlowTradeTypeEnum.TRANSFER.getCode().equals(tradeType)) {
            return "T" + id;
        } else {
            return String.valueOf(id);
        }
    }

    /**
     * 父级流水号
     */
    public static String generateTradeParentFlowNo() {
        // FJ and AF keep parent flow numbers and account flow numbers apart from the trade
        // prefixes above.
        return "FJ" + IdGenrator.getDistributedId();
    }

    /**
     * 账户流水号
     */
    public static String generateAccountFlowNo() {
        return "AF" + IdGenrator.getDistributedId();
    }

    /**
     * 退款单号：由订单号确定，同一订单总得到同一退款单号
     *
     * @param orderNo 订单号
     */
    public static String generateRefundNo(String orderNo) {
        // A null order number gives Rnull through string concatenation.
        return "R" + orderNo;
    }
}
