/*
 * Carries one account balance operation: the account and linked trade it concerns, the changed
 * amount, the resulting account and route balances and frozen amounts, and a flow status. Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class AccountOptReqDto {

	/**
	 * 账户编号
	 */
	private String accountNo;
	
	/**
	 * 交易流水号
	 */
	private String linkedTradeNo;
	
	/**
	 * 父交易流水号
	 */
	private String linkedParentTradeNo;
	
	private String accountFlowType;
	
	/**
	 * 变化金额
	 */
	private BigDecimal changeBalance;
	
	/**
	 * 账户余额
	 */
	private BigDecimal balance;
	
	/**
	 * 冻结余额
	 */
	private BigDecimal frozen;
	
	/**
	 * 路由货款余额
	 */
	private BigDecimal routeBalance;
	
	/**
	 * 路由货款冻结余额
	 */
	private BigDecimal routeFrozen;
	
	/**
	 * 变化方式	增加、减少、冻结、解冻
	 */
	private Integer changeType;
	
	/**
	 * 变化的余额类型
	 * 	账户 ACCOUNT
	 * 	货款 ROUTE
	 * 
	 */
	private String changeBalanceType;
	
	/**
	 * Lombok's getter and setter pass this mutable Date through unchanged, so later edits to it
	 * show here.
	 */
	private Date changTime;
	
	/**
	 * 影响可提金额类型
	 */
	private Integer type;
	
	private Long accountFlowNoId;
	
	/**
	 * 流水状态
	 */
	private String accountFlowStatus;

	private Long withdramCardId;
	private String withdramCardJson;
}
