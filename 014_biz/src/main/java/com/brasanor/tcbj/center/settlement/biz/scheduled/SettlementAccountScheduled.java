/*
 * Runs dealer settlement account deregistration under a cache-based lock, so that overlapping
 * invocations do not run it twice. Only the caller that sets the lock key runs the work, and the
 * key is deleted afterwards whether the work succeeds or fails. On failure it sends a DingTalk
 * alert, logs the error and rethrows the exception.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.center.settlement.biz.config.SettlementVerifyConfig;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountRegisterRelationService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 结算账户注销
 * </p>
 *
 *
 **/
@Component
public class SettlementAccountScheduled {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    // 锁
    private  final String RESULT_SETTLEACCOUTLOGOUT_LOCK ="RESULT_SETTLEACCOUTLOGOUT_LOCK";

    @Resource
    private DingdingSender dingdingSender;

    @Resource
    private ICacheService cacheService;

    @Resource
    private SettlementVerifyConfig settlementVerifyConfig;

    @Resource
    private ISettlementAccountRegisterRelationService relationService;

    /**
     * 大B账户注销
     */
    public void logoutDealer(){
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("定时任务开始-大B结算账户注销-logoutDealer");
        // setIfAbsent returns true only for the caller that created the key. Any other caller
        // skips the work and only logs the end message.
        boolean lockFlag = cacheService.setIfAbsent(RESULT_SETTLEACCOUTLOGOUT_LOCK,
                1, 200);
        if (lockFlag) {
            try {
                logger.info("大B结算账户注销定时器启动");
                relationService.logoutDealer();
            }catch (Exception e) {
                DingdingSender.SendDingDingMsgReqDto msgReqDto = new DingdingSender.SendDingDingMsgReqDto();
                msgReqDto.setRemindPhones(settlementVerifyConfig.getWftPayList());
                msgReqDto.setRemindType(1);
                msgReqDto.setSendMessage(this.getClass().getName() + ".logoutDealer【大B结算账户注销】失败原因为：" + e.getMessage());
                dingdingSender.sendMessage(msgReqDto);
                logger.error("【大B结算账户注销-logoutDealer错误信息】：" + e.getMessage(), e);
                throw e;
            }finally {
                // Releasing the lock in finally lets the next run acquire it even after a failure.
                cacheService.delCache(RESULT_SETTLEACCOUTLOGOUT_LOCK);
            }
        }
        logger.info("定时任务结束-大B结算账户注销-logoutDealer");
    }
}
