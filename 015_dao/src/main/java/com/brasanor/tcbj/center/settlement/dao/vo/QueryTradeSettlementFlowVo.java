package com.brasanor.tcbj.center.settlement.dao.vo;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @Description: 交易清分Vo
 **/
@Data
public class QueryTradeSettlementFlowVo {
    /**
     * Each list holds several values for one condition; tradeStatus and notTradePayType below take
     * a single value only.
     */
    private List<Date> finishDateList;
    private List<String> tradeTypeList;
    /**
     * 不处理的支付方式
     */
    private String notTradePayType;
    private String tradeStatus;

    /**
     * 关闭时清分状态  下边的任意一项
     * (资金账户计算中 2) or (资金账户缺失 3) or (资金账户扣资金失败 4) or (资金账户加资金失败 5) or (资金账户未知 99))
     */
    private String closeStatusType;

}
