/*
 * Polls withdrawal results and returned-withdrawal (退汇) balances through IWithdrawResultService.
 * Each method is guarded by its own cache key taken with setIfAbsent, so only one holder of a key
 * runs that poll at a time. Unlike the reconciliation jobs, failures are logged and sent as a
 * plain-text Dingding message but not rethrown, so callers never see an exception from the service
 * call. The key is deleted in finally either way.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.IWithdrawResultService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class WithdrawResultScheduled {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	private final static String WITHDRAW_LOCK_KEY = "WITHDRAW_LOCK_KEY";
	private final static String RESULT_WITHDRAW_LOCK_KEY = "RESULT_WITHDRAW_LOCK_KEY";

	@Resource
	private IWithdrawResultService withdrawResultService;
	
	@Resource
	private ICacheService cacheService;
	@Resource
	private DingdingSender dingdingSender;

	public void doChangeWithdrawResult() {
		MDC.put("yes.req.requestId", RequestId.createReqId());
		logger.info("触发定时任务-doChangeWithdrawResult");
		// The two methods lock on different keys, so a result poll and a re-exchange poll can run
		// at the same time.
		Boolean lockFlag = cacheService.setIfAbsent(WITHDRAW_LOCK_KEY, 1, 120);
		if (lockFlag) {
			logger.info("【提现/退汇】查询提现结果定时器启动");
			try {
				withdrawResultService.changeWithdrawResult();
			} catch (Exception e) {// 捕获所有异常，前面接口捕获了异常的，这里不会再捕获到
				logger.error("【查询提现结果】出现异常:", e);
				// The alert text is the fully qualified method name followed by the exception
				// message; no phone list is attached, unlike the reconciliation alerts.
				dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.scheduled.WithdrawResultScheduled.doChangeWithdrawResult定时任务执行异常"+e.getMessage());
			} finally {
				cacheService.delCache(WITHDRAW_LOCK_KEY);
			}
		}
		logger.info("定时任务结束-doChangeWithdrawResult");
	}

	public void doChangeReturnWithdrawResult() {
		MDC.put("yes.req.requestId", RequestId.createReqId());
		logger.info("触发定时任务-doChangeReturnWithdrawResult");
		// Re-exchange polling takes RESULT_WITHDRAW_LOCK_KEY, so a second trigger skips the work
		// while a run is still in progress.
		Boolean lockFlag = cacheService.setIfAbsent(RESULT_WITHDRAW_LOCK_KEY, 1, 120);
		if (lockFlag) {
			try {
				logger.info("【提现/退汇】查询退汇情况定时器启动");
				withdrawResultService.reexchangeBalance();
			} catch (Exception e) {
				// 捕获所有异常，前面接口捕获了异常的，这里不会再捕获到
				logger.error("【查询退汇结果】出现异常:", e);
				dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.scheduled.WithdrawResultScheduled.doChangeReturnWithdrawResult定时任务执行异常"+e.getMessage());
			} finally {
				// Deleting the key even after a failure lets the next trigger retry straight away.
				cacheService.delCache(RESULT_WITHDRAW_LOCK_KEY);
			}
		}
		logger.info("定时任务结束-doChangeReturnWithdrawResult");
	}
}
