/*
 * Holds injected dependencies for settlement, payment, split orders, cache, locking and alerts,
 * along with time-unit constants and string labels, but declares no methods. The class has no
 * component annotation of its own. Its @Resource fields are therefore filled only if the instance
 * is created as a container-managed bean by some other means.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.api.IPaymentCheckOrderApi;
import com.brasanor.tcbj.api.ISplitOrderApi;
import com.brasanor.tcbj.api.query.ISplitOrderQueryApi;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementNotifyService;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.service.impl.OrderShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.service.impl.TransferService;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.yundt.cube.center.payment.api.query.IQueryTradeService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShareBenefitScheduled {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Milliseconds per day: 1000*24*60*60 = 86,400,000. The product is computed in int arithmetic
     * and stays below the int limit before it is widened to long.
     */
    private static final long ND = 1000 * 24 * 60 * 60;
    /**
     * Milliseconds per hour, 3,600,000. NM on the next line is milliseconds per minute, 60,000.
     */
    private static final long NH = 1000 * 60 * 60;
    private static final long NM = 1000 * 60;
    private static final long overdueTime = 50L;

    @Resource
    private ISettlementAccountService settlementAccountService;

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    @Resource
    private IShareBenefitService shareBenefitService;

    @Resource
    private TransferService transferService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IQueryTradeService queryTradeService;

    @Resource
    private ISettlementNotifyService settlementNotifyService;

    @Resource
    private ISplitOrderQueryApi splitOrderQueryApi;

    @Resource
    private OrderShareBenefitService orderShareBenefitService;

    @Resource
    private ILockService lockService;

    @Resource
    private IPaymentCheckOrderApi paymentCheckOrderApi;

    @Resource
    private ISplitOrderApi splitOrderApi;

    @Resource
    private DingdingSender dingdingSender;

    /**
     * Each label's value is a short form that differs from its constant name, for example
     * doBalancePaySB for DO_BALANCE_PAY_SHARE_BENEFIT_RESULT. Any code matching on these labels
     * must use the value, not the name.
     */
    private static final String DO_BALANCE_PAY_SHARE_BENEFIT_RESULT = "doBalancePaySB";
    private static final String DO_ONLINE_PAY_SHARE_BENEFIT_RESULT = "doOnlinePaySB";
    private static final String DO_PENDING_ONLINE_TRADE= "doPendingOnlineTrade";
    private static final String DO_PENDING_UPLOAD_DETAIL= "doPendingUploadDetail";
    private static final String DO_FINISH_UPLOAD_DETAIL_TO_READY = "doFinishUploadDetailToReady";

}
