/*
 * Holds injected references to the notify service, the cache service and the DingTalk sender, plus
 * a constant key string, and declares no methods. The class carries no Spring stereotype
 * annotation, so its @Resource fields are filled only when it is registered as a bean some other
 * way.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementNotifyService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 充值通知调度
 * </p>
 *
 *
 **/
public class SettlementNotifyScheduled {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ISettlementNotifyService settlementNotifyService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private DingdingSender dingdingSender;

    private static final String DO_OFFLINE_PAY_NOTIFY = "doOfflinePayNotify";

}
