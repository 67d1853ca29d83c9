/*
 * Named string constants that the existing comments label as distributed-lock keys for scheduled
 * tasks; seven values share the "payment-job-" prefix and one value repeats its own field name.
 */
package com.brasanor.tcbj.jobs.config;

/**
 * Interface fields are implicitly public static final, so callers inline these values at compile
 * time and must be recompiled after a value changes.
 */
public interface JobConstants {
	
	/** 分布式锁-定时任务-人行联行号同步 **/
	String BANK_CODE_SYNC_LOCK_KEY = "payment-job-syncBankCode";
	
	/** 分布式锁-定时任务-提现结果同步 **/
	String WITH_RESULT_SYNC_LOCK_KEY = "payment-job-syncWithResult";
	
	/** 分布式锁-定时任务-提现退汇同步 **/
	String WITH_RETURN_SYNC_LOCK_KEY = "payment-job-syncWithReturn";
	
	/** 分布式锁-定时任务-订单清算 **/
	String SPLIT_ORDER_CLEAR_LOCK_KEY = "payment-job-splitOrderClear";
	
	/** 分布式锁-定时任务-订单文件处理状态 **/
	String SPLIT_ORDER_STATE_LOCK_KEY = "payment-job-splitOrderState";
	
	/** 分布式锁-定时任务-订单结果同步 **/
	String SPLIT_ORDER_RESULT_LOCK_KEY = "payment-job-splitOrderResult";
	
	/** 分布式锁-定时任务-生成帐务明细 **/
	String ACCOUNT_TRANS_DETAIL_LOCK_KEY = "payment-job-accountTransDetail";

	/** 分布式锁-定时任务-威富通对账文件解析 */
	String WFT_SWIFTPASS_FILE_PARSE_LOCK_KEY = "WFT_SWIFTPASS_FILE_PARSE_LOCK_KEY";
}
