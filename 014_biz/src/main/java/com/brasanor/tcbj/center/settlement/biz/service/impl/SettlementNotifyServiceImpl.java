/*
 * Processes three kinds of settlement notification: offline recharge credit notices polled from a
 * notify query API, batch online payment callbacks and refund callbacks. recordedNotify pages
 * through unhandled credit notices and matches each one to a settlement account by bind number. It
 * skips notices that already have a trade flow, and for the rest it runs recordedNotifyProcess in
 * its own transaction to write a trade flow and credit the account. Once all pages are done, it
 * marks the handled notices in one batch call. batchPayNotify and refundNotify each take a
 * distributed lock keyed by an order or trade number, then hand the work to
 * PaymentBatchOfOnlineService or PayRefundService.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.ICiticNotifyApi;
import com.brasanor.tcbj.api.dto.request.CiticNotifyModifyStatusBatchReqDto;
import com.brasanor.tcbj.api.dto.response.CiticNotifyRespDto;
import com.brasanor.tcbj.api.query.ICiticNotifyQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.PayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentRefundStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowRefundTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.AccountOptReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PayNotifyReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PayRefundNotifyReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.RefundParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.constant.SettlementTradeEntireStatusEnum;
import com.brasanor.tcbj.center.settlement.biz.mq.PayOrderMqProducerService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountFlowService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementNotifyService;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountFlowDas;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * <p>
 * 结算通知 服务实现类
 * </p>
 */
@Service
public class SettlementNotifyServiceImpl implements ISettlementNotifyService {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    @Resource
    private ISettlementAccountService settlementAccountService;

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    @Resource
    private SettlementAccountFlowDas settlementAccountFlowDas;

    @Resource
    private PayOrderMqProducerService payOrderMqProducerService;

    @Resource
    private SettlementAccountDas settlementAccountDas;

    @Resource
    private ICiticNotifyQueryApi citicNotifyQueryApi;

    @Resource
    private ICiticNotifyApi citicNotifyApi;

    @Resource
    private ILockService lockService;

    @Resource
    private SettlementAccountOptService settlementAccountOptService;

    @Resource
    private PayRefundService payRefundService;

    @Resource
    private IShareBenefitService shareBenefitService;

    @Resource
    private PaymentBatchOfOnlineService paymentBatchOfOnlineService;

    @Resource
    private ISettlementAccountFlowService settlementAccountFlowService;

    @Resource
    private DingdingSender dingdingSender;

    @Resource
    private PlatformTransactionManager transactionManager;

    @Override
    public void recordedNotify() {
        logger.info("开始执行【处理线下充值入金通知】");
        Map<String, Object> params = new HashMap<>();
        // The same filter is sent for every page: dealFlag 0 selects notices not yet handled, and
        // cDFlag "C" narrows them further.
        params.put("dealFlag", 0);
        params.put("cDFlag", "C");
        int pageNum = 1;
        int pageSize = 100;
        PageInfo<CiticNotifyRespDto> pageInfo = RestResponseHelper.extractData(citicNotifyQueryApi.queryByPage(JSON.toJSONString(params), pageNum, pageSize));
        if (CollectionUtil.isEmpty(pageInfo.getList())) {
            logger.info("暂无数据需要处理");
            return;
        }
        // Rounding mode 0 is ROUND_UP, so a total of 250 gives 2.5, which rounds to 3 pages, while
        // a total of 200 gives exactly 2. Handled notices are marked only after the loop, so the
        // dealFlag filter keeps returning the same set while paging.
        int pages = (new BigDecimal(pageInfo.getTotal()).divide(new BigDecimal(pageSize))).setScale(0, 0).intValue();
        List<String> successNoList = new ArrayList<>();
        try {
            while (pageNum <= pages) {
                // The first page was already fetched above and is reused here.
                if (pageNum != 1) {
                    pageInfo = RestResponseHelper.extractData(citicNotifyQueryApi.queryByPage(JSON.toJSONString(params), pageNum, pageSize));
                }
                // The page number advances before the empty checks, so each continue below still
                // moves on to the next page.
                pageNum++;
                if (CollectionUtil.isEmpty(pageInfo.getList())) {
                    continue;
                }
                List<String> userCodeList = new ArrayList<>();
                for (CiticNotifyRespDto dto : pageInfo.getList()) {
                    if (StringUtils.isNotEmpty(dto.getUserNo())) {
                        userCodeList.add(dto.getUserNo());
                    }
                }
                if (CollectionUtil.isEmpty(userCodeList)) {
                    logger.info("通知记录参数异常");
                    continue;
                }
                List<SettlementAccountRespDto> accountList = settlementAccountService.queryListByBindNo(userCodeList);
                if (CollectionUtil.isEmpty(accountList)) {
                    logger.info("存在无关联的账户数据");
                    continue;
                }
                // The map is keyed by bind account number. If two accounts share a bind number,
                // toMap throws IllegalStateException, which the outer catch logs, and the
                // remaining pages are not read.
                Map<String, SettlementAccountRespDto> accountListMap = accountList.stream().collect(Collectors.toMap(SettlementAccountRespDto::getBindAccountNo, Function.identity()));
                for (CiticNotifyRespDto dto : pageInfo.getList()) {
                    Mutex mutex = null;
                    try {
                        // The lock is keyed by the notice serial number, so concurrent runs cannot
                        // credit the same notice at the same time.
                        mutex = this.lockService.lock("st_recorded_notify_doing", dto.getNotifySsn(), 10, 10, TimeUnit.SECONDS);
                        SettlementAccountRespDto account = accountListMap.get(dto.getUserNo());
                        if (ObjectUtils.isEmpty(account)) {
                            // A notice with no matching account stays unmarked, so it is picked up
                            // again on a later run.
                            continue;
                        }
                        TradeSettlementFlowEo flowParamEo = new TradeSettlementFlowEo();
                        flowParamEo.setOptTradeNo(dto.getNotifySsn());
                        flowParamEo.setTradeType(SettlementFlowTradeTypeEnum.OFFLINE_RECHARGE.getCode());
                        flowParamEo.setOptAccountNo(account.getAccountNo());
                        TradeSettlementFlowEo tradeSettlementFlow = tradeSettlementFlowDas.selectOne(flowParamEo);
                        // An existing offline-recharge flow for this notice and account that
                        // carries a trade number means the notice was already credited. The notice
                        // is only queued for marking, so the account is not credited a second
                        // time.
                        if (ObjectUtils.isNotEmpty(tradeSettlementFlow) && StringUtils.isNotEmpty(tradeSettlementFlow.getTradeNo())) {
                            successNoList.add(dto.getNotifySsn());
                            continue;
                        }
                        // Each notice commits or rolls back on its own. A non-empty flow id counts
                        // as success and queues the notice for marking.
                        Long flowId = new TransactionTemplate(transactionManager).execute(status -> recordedNotifyProcess(account, dto));
                        if (ObjectUtils.isNotEmpty(flowId)) {
                            successNoList.add(dto.getNotifySsn());
                        }
                    } catch (Exception e) {
                        // A failure is logged and the loop moves on to the next notice. The failed
                        // notice stays unmarked, so a later run retries it.
                        logger.error(e.getMessage(), e);
                    } finally {
                        lockService.unlock(mutex);
                    }
                }
            }
        } catch (Exception e) {
            // Catches failures in paging or account lookup. Notices already collected before the
            // failure are still marked below.
            logger.error(e.getMessage(), e);
        }
        if (CollectionUtil.isNotEmpty(successNoList)) {
            CiticNotifyModifyStatusBatchReqDto modify = new CiticNotifyModifyStatusBatchReqDto();
            modify.setNotifySsnList(successNoList);
            modify.setDealFlag(1);
            // Sets dealFlag to 1 on every successful notice in one call, which removes them from
            // the dealFlag 0 filter used on later runs.
            citicNotifyApi.modifyStatusBatch(modify);
        }
    }

    /**
     * Builds a completed offline-recharge trade flow in which the account is both the operating
     * and the settlement account. It credits the account through optAccountFinish, stores the
     * returned account flow number on the trade flow and then inserts the flow. Both steps run
     * inside the caller's TransactionTemplate transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    public Long recordedNotifyProcess(SettlementAccountRespDto account, CiticNotifyRespDto dto) {
        TradeSettlementFlowEo flowEo = new TradeSettlementFlowEo();
        flowEo.setOptTradeNo(dto.getNotifySsn());
        flowEo.setLaunchUserId("系统定时");
        flowEo.setOptAccountNo(account.getAccountNo());
        flowEo.setOptAccountType(account.getAccountType());
        flowEo.setOptAccountName(account.getAccountName());
        flowEo.setSettlementAccountNo(account.getAccountNo());
        flowEo.setSettlementAccountName(account.getAccountName());
        flowEo.setSettlementAccountType(account.getAccountType());
        flowEo.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        flowEo.setTradeType(SettlementFlowTradeTypeEnum.OFFLINE_RECHARGE.getCode());
        // For example, a transAmt of "1200.50" sets the launch, trade and paid amounts all to
        // 1200.50. A non-numeric amount throws, and the notice's transaction rolls back.
        flowEo.setLaunchTradeAmount(new BigDecimal(dto.getTransAmt()));
        flowEo.setTradeAmount(flowEo.getLaunchTradeAmount());
        flowEo.setTradePaidAmount(flowEo.getTradeAmount());
        // The online payment fields are set to empty strings for an offline recharge.
        flowEo.setTradePayStoreCode("");
        flowEo.setTradePayAppCode("");
        flowEo.setTradePayPartnerId("");
        flowEo.setTradePayType("");
        // The trade number comes from the trade type and the parent number is generated
        // separately. Both are passed to the account operation below, which links the account flow
        // back to this trade.
        flowEo.setTradeNo(TradeUtil.generateTradeFlowNo(flowEo.getTradeType()));
        flowEo.setParentTradeNo(TradeUtil.generateTradeParentFlowNo());
        flowEo.setTradeEntireStatus(SettlementTradeEntireStatusEnum.COMPLETE.getCode());
        flowEo.setTradeEntireSucTime(new Date());
        //入账
        AccountOptReqDto optReqDto = new AccountOptReqDto();
        optReqDto.setAccountNo(account.getAccountNo());
        optReqDto.setAccountFlowType(SettlementAccountFlowTypeEnum.OFFLINE_RECHARGE.getCode());
        optReqDto.setChangeBalance(flowEo.getTradePaidAmount());
        optReqDto.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
        optReqDto.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());
        optReqDto.setLinkedTradeNo(flowEo.getTradeNo());
        optReqDto.setLinkedParentTradeNo(flowEo.getParentTradeNo());
        // The credited amount and the balance field both hold the paid amount, and type ADD makes
        // the operation an increase.
        optReqDto.setBalance(optReqDto.getChangeBalance());
        optReqDto.setType(SettlementAccountOptService.ADD);
        // The account is credited before the trade flow is inserted because the flow stores the
        // account flow number returned here.
        String accountFlow = settlementAccountOptService.optAccountFinish(optReqDto);
        flowEo.setOptAccountFlowNo(accountFlow);
        tradeSettlementFlowDas.insert(flowEo);
        // Returns the id of the inserted flow, which recordedNotify treats as the success signal.
        return flowEo.getId();
    }

    @Override
    public void batchPayNotify(PayNotifyReqDto dto) {
        logger.info("批量在线支付回调：{}", JSON.toJSONString(dto));
        // A null callback or a missing storeOrderId is rejected with code "-1" before any lock is
        // taken.
        if (ObjectUtils.isEmpty(dto) || StringUtils.isEmpty(dto.getStoreOrderId())) {
            throw new BizException("-1", "批量支付回调参数异常");
        }
        Mutex mutex = null;
        try {
            // Locking on storeOrderId makes repeated callbacks for the same order run one at a
            // time.
            mutex = this.lockService.lock("st_settlement_callBack_doing", dto.getStoreOrderId(), 10, 10, TimeUnit.SECONDS);
            // The flows returned are the only ones this callback updates. An empty result ends the
            // call, and the finally block still releases the lock.
            List<TradeSettlementFlowRespDto> tradeSettlementFlowRespDtoList = paymentBatchOfOnlineService.callBackCheckAndBuild(dto);
            if (CollectionUtil.isEmpty(tradeSettlementFlowRespDtoList)) {
                logger.info("无支付交易流水需要处理");
                return;
            }
            // Only "S" takes the success branch, and any other status goes to the failure
            // handling.
            if (dto.getOrderStatus().equals("S")) {
                tradeSettlementFlowRespDtoList.forEach(trade -> {
                    try {
                        logger.info("支付回调成功，处理支付交易流水：{}", JSON.toJSONString(trade));
                        // Each flow is updated on its own. The MQ notice and the clearing upload
                        // run only when the updated flow is in SUCCESS status.
                        trade = paymentBatchOfOnlineService.updateSuccessCallBack(trade, dto);
                        if (trade.getTradeStatus().equals(SettlementFlowTradeStatusEnum.SUCCESS.getCode())) {
                            payOrderMqProducerService.dispatchPayOrderInform(trade, PayEnum.SUCCESS.getCode());
                            // trade is reassigned above, so the lambda needs this copy because a
                            // lambda can capture only an effectively final variable.
                            TradeSettlementFlowRespDto uploadPayDtp = trade;
                            // The upload runs on another thread, so its exceptions never reach the
                            // catch below.
                            ExecutorUtils.execute(() -> {
                                logger.info("完成在线支付，异步上传清分明细");
                                shareBenefitService.uploadPayShareBenefit(uploadPayDtp);
                            });
                        }
                    } catch (Exception e1) {
                        // A failure in one flow is logged and sent as an alert, and the remaining
                        // flows are still processed because nothing is rethrown.
                        logger.error(e1.getMessage(), e1);
                        dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.service.impl.PaymentBatchOfOnlineService.callBack批量在线支付回调，回调成功处理异常" + e1.getMessage());
                    }
                });
            } else {
                try {
                    // All flows are updated in one call. An exception is logged and sent as an
                    // alert, not rethrown to the caller.
                    paymentBatchOfOnlineService.updateFailCallBack(tradeSettlementFlowRespDtoList, dto);
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                    dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.service.impl.PaymentBatchOfOnlineService.callBack批量在线支付回调，回调失败处理异常" + e.getMessage());
                }
            }
        } finally {
            lockService.unlock(mutex);
        }
    }

    @Override
    public void refundNotify(PayRefundNotifyReqDto dto) {
        logger.info("收到退款回调请求{}", JSON.toJSONString(dto));
        // Only a SUCCESS refund status does any work. FAIL, any other status and a null callback
        // just log a message.
        if (ObjectUtils.isNotEmpty(dto) && dto.getRefundStatus().equals(PaymentRefundStatusEnum.SUCCESS.getCode())) {
            TradeSettlementFlowEo flowParamEo = new TradeSettlementFlowEo();
            // The refund flow is found by storeRefundId used as its trade number, and only a flow
            // still in ACCEPT status matches. If none matches, the call throws
            // SEARCH_PAY_REFUND_FLOW_NOT.
            flowParamEo.setTradeNo(dto.getStoreRefundId());
            flowParamEo.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
            TradeSettlementFlowEo tradeFlow = tradeSettlementFlowDas.selectOne(flowParamEo);
            logger.info("退款交易流水信息：{}", JSON.toJSONString(tradeFlow));
            if (ObjectUtils.isEmpty(tradeFlow)) {
                throw new BizException(SettlementExceptionCode.SEARCH_PAY_REFUND_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_PAY_REFUND_FLOW_NOT.getMsg());
            }
            //查询支付单流水
            TradeSettlementFlowEo payFlowParamEo = new TradeSettlementFlowEo();
            // formerTradeNo links the refund flow back to the original payment flow, which must
            // exist for the refund to go on.
            payFlowParamEo.setTradeNo(tradeFlow.getFormerTradeNo());
            TradeSettlementFlowEo formerTradeFlow = tradeSettlementFlowDas.selectOne(payFlowParamEo);
            if (ObjectUtils.isEmpty(formerTradeFlow)) {
                throw new BizException(SettlementExceptionCode.SEARCH_PAY_TRADE_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_PAY_TRADE_FLOW_NOT.getMsg());
            }
            // The account flows of the refund trade are found by its trade and parent trade
            // numbers and are handed to payRefundService.after.
            List<SettlementAccountFlowRespDto> accountFlowList = settlementAccountFlowService.queryListByTradeFlow(tradeFlow.getTradeNo(), tradeFlow.getParentTradeNo());
            if (CollectionUtil.isEmpty(accountFlowList)) {
                throw new BizException(SettlementExceptionCode.SEARCH_ACCOUNT_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_ACCOUNT_FLOW_NOT.getMsg());
            }
            TradeSettlementFlowRespDto tradeFlowDto = new TradeSettlementFlowRespDto();
            // The partner order id from the callback is set on the entity before conversion, so
            // the DTO passed on carries it.
            tradeFlow.setTradePayTradeChannelId(dto.getPartnerOrderId());
            DtoHelper.eo2Dto(tradeFlow, tradeFlowDto);
            TradeSettlementFlowRespDto formerTradeFlowDto = new TradeSettlementFlowRespDto();
            DtoHelper.eo2Dto(formerTradeFlow, formerTradeFlowDto);
            Mutex mutex = null;
            try {
                // The lock is keyed by the refund flow's operating trade number and is released in
                // finally even if the refund processing throws.
                mutex = this.lockService.lock("st_order_settlement_doing", tradeFlowDto.getOptTradeNo(), 10, 10, TimeUnit.SECONDS);
                RefundParamReqDto reqDto = new RefundParamReqDto();
                tradeFlowDto.setTradePayFinishTime(new Date());
                reqDto.setTradeFlow(tradeFlowDto);
                reqDto.setFormerTradeFlow(formerTradeFlowDto);
                reqDto.setSettlementAccountFlowList(accountFlowList);
                // ONLINE and ORIGINAL tell payRefundService.after to handle this as an online
                // refund to the original payment.
                reqDto.setPaymentType(PayRefundService.ONLINE);
                reqDto.setRefundType(SettlementFlowRefundTypeEnum.ORIGINAL.getCode());
                payRefundService.after(reqDto);
            } finally {
                lockService.unlock(mutex);
            }
        } else if (ObjectUtils.isNotEmpty(dto) && dto.getRefundStatus().equals(PaymentRefundStatusEnum.FAIL.getCode())) {
            logger.info("退款失败");
        } else {
            logger.info("退款未完成");
        }
    }

}
