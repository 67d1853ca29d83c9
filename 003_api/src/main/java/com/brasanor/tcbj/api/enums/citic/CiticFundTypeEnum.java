/*
 * Nature-of-funds codes as six-digit strings from 008001 to 008012, covering trade money,
 * recharge, profit sharing, deposits, rewards, fines, advances, marketing and prize funds.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 资金性质类型
 */
public enum CiticFundTypeEnum {
	TRADE("008001", "交易款"),
    RECHARGE_FUND("008002", "充值资金"),
    SHARING("008003", "分润"),
    CAR_DEPOSIT("008004", "汽车押金"),
	VIOLATION_DEPOSIT("008005", "违章押金"),
	RECHARGE_AMOUNT("008006", "充值金额"),
	CONSUMPTION_AMOUNT("008007", "直接消费金额"),
	REWARD("008008", "奖励款"),
	FINE("008009", "罚款"),
	ADVANCE_FUND("008010", "垫资款"),
	SALE_FUND("008011", "营销款"),
	WIN_MONEY("008012", "中奖资金"),
	;
    public String key;

    public String label;

    CiticFundTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
   
}
