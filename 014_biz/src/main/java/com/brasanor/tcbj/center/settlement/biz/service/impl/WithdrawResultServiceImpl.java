/*
 * Reconciles withdrawal settlement flows with the results the payment side reports, and applies
 * pending return (refund) transfers. changeWithdrawResult selects unfinished withdraw flows,
 * collects their tradePayTradeId values and fetches results either in one batch or in concurrent
 * 100-id chunks. It then passes each result to withdrawBalanceService.updatePoundageOfFlow, either
 * in order on one thread or in 10-item chunks on async tasks. reexchangeBalance credits each
 * pending return and then reports back only the ones that succeeded. Both flow selections require
 * trade_pay_parnter_poundage to be null, so a flow stays eligible until that column is filled.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.dto.request.CiticWithResultBatchQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticWithReturnCompleteBatchReqDto;
import com.brasanor.tcbj.api.dto.response.CiticReturnResultQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticWithResultQueryResDto;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.FlowVo;
import com.brasanor.tcbj.center.settlement.biz.service.IWithdrawBalanceService;
import com.brasanor.tcbj.center.settlement.biz.service.IWithdrawResultService;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class WithdrawResultServiceImpl implements IWithdrawResultService {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 多线程执行阈值
     */
    public static final Integer MULTI_THRESHOLD = 500;

    /**
     * 提现流水查询中信结果多线程执行阈值
     */
    public static final Integer WITHDRAW_CHANGE_THRESHOLD = 500;

    /**
     * 查询交易流水的数量
     */
    private static final Integer QUERY_UNDO_TRADE_FLOW_COUNT = 2000;

    /**
     * 查询待处理退汇的数量
     */
    private static final Integer QUERY_WITHRETURN_COUNT = 50;

    /**
     * Used for the withdrawal-result lookups and for the list of pending returns.
     */
    @Resource
    private ICiticQueryApi citicQueryApi;

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    @Resource
    private IWithdrawBalanceService withdrawBalanceService;

    /**
     * Used only to report returns as complete once they have been applied.
     */
    @Resource
    private ICiticApi citicApi;

    /**
     * The CREATED-flow pass starts in the background and the ACCEPT-flow pass runs on the caller's
     * thread. The method can return before the background pass or any multiTaskRun chunks have
     * finished.
     */
    @Override
    public void changeWithdrawResult() {

        // 处理异常流水
        handlerExceptionFlow();

        // 处理等待成功流水
        changeTradeFlowStatusAndPoundage();

    }

    /**
     * 处理异常流水
     */
    private void handlerExceptionFlow() {

        // This runs on the common pool and its future is discarded, so changeWithdrawResult does
        // not wait for it. Any exception thrown inside is logged and never reaches the caller, and
        // this query can overlap with the ACCEPT query below.
        CompletableFuture.runAsync(() -> {
            logger.info("【查询提现结果】定时器异步线程查询异常流水");

            TradeSettlementFlowEo queryEo = new TradeSettlementFlowEo();
            List<SqlFilter> filterList = Lists.newArrayList();
            // 状态为已创建的流水
            filterList.add(SqlFilter.eq("trade_status", SettlementFlowTradeStatusEnum.CREATED.getCode()));
            filterList.add(SqlFilter.eq("trade_type", SettlementFlowTradeTypeEnum.WITHDRAW.getCode()));
            // 尚未进行过修改标志位才可以进行计算的提现流水
            filterList.add(SqlFilter.isNull("trade_pay_parnter_poundage"));
            queryEo.setSqlFilters(filterList);
            // Reads at most 50 rows from offset 0 on each run, so any further eligible rows wait
            // for a later call. Unlike the ACCEPT query, this one does not require
            // trade_pay_trade_id, so null ids can reach the lookup.
            List<TradeSettlementFlowEo> flowEoList = tradeSettlementFlowDas.select(queryEo, 0, QUERY_WITHRETURN_COUNT);
            if (CollectionUtils.isEmpty(flowEoList)) {
                logger.info("【查询提现结果】定时查询异常提现流水为空！");
                return;
            }
            // The trade numbers are collected only for the log line below.
            List<String> optTradeNoList = flowEoList.stream().map(TradeSettlementFlowEo::getOptTradeNo).collect(Collectors.toList());
            logger.info("【查询提现结果】异常的交易流水记录为：{}", JSON.toJSONString(optTradeNoList));

            queryFlowResultAndChangeFlow(flowEoList);

        }).exceptionally(e -> {
            logger.error("【查询提现结果】定时器异步线程处理异常流水异常：", e);
            return null;
        });


    }


    /**
     * 修改交易流水状态及手续费
     */
    private void changeTradeFlowStatusAndPoundage() {

        logger.info("【查询提现结果】定时器查询提现结果");

        TradeSettlementFlowEo queryEo = new TradeSettlementFlowEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        // 状态为等待处理的流水
        filterList.add(SqlFilter.eq("trade_status", SettlementFlowTradeStatusEnum.ACCEPT.getCode()));
        filterList.add(SqlFilter.eq("trade_type", SettlementFlowTradeTypeEnum.WITHDRAW.getCode()));
        // 尚未进行过修改标志位才可以进行计算的提现流水
        filterList.add(SqlFilter.isNull("trade_pay_parnter_poundage"));
        // The pay trade id is the key used for the result lookup, so rows without one are left out
        // here.
        filterList.add(SqlFilter.isNotNull("trade_pay_trade_id"));
        queryEo.setSqlFilters(filterList);
        // Capped at 2000 rows; a full page of 2000 ids goes over the 500 threshold and is split
        // into 20 concurrent queries of 100.
        List<TradeSettlementFlowEo> flowEoList = tradeSettlementFlowDas.select(queryEo, 0, QUERY_UNDO_TRADE_FLOW_COUNT);
        if (CollectionUtils.isEmpty(flowEoList)) {
            logger.info("【查询提现结果】定时查询提现结果为空！");
            return;
        }
        logger.info("【查询提现结果】待处理提现结果数据条目数：{}", flowEoList.size());


        queryFlowResultAndChangeFlow(flowEoList);

    }

    /**
     * 查询流水 并修改流水
     * @param flowEoList 流水
     */
    private void queryFlowResultAndChangeFlow(List<TradeSettlementFlowEo> flowEoList) {
        // A null list becomes empty. The ids are neither deduplicated nor stripped of nulls before
        // the lookup.
        List<String> tradePayTradeIdList = Optional.ofNullable(flowEoList).orElseGet(Collections::emptyList).
                stream().map(TradeSettlementFlowEo::getTradePayTradeId).
                collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(tradePayTradeIdList)) {

            List<CiticWithResultQueryResDto> withResultQueryResDtos;

            // 多线程_根据中信结果查询提现结果
            if (tradePayTradeIdList.size() > WITHDRAW_CHANGE_THRESHOLD) {
                // Only more than 500 ids triggers the split; for example, 501 ids become five
                // chunks of 100 and one chunk of 1.
                withResultQueryResDtos = queryCiticWithResultByMulti(tradePayTradeIdList);
            } else {
                // 中信的根据提现结果批量查询
                CiticWithResultBatchQueryReqDto reqDto = new CiticWithResultBatchQueryReqDto();
                reqDto.setBussIds(tradePayTradeIdList);
                RestResponse<List<CiticWithResultQueryResDto>> restResponse = citicQueryApi.withResultBatchQuery(reqDto);
                withResultQueryResDtos =  RestResponseHelper.extractData(restResponse);
            }

            // An empty or missing result ends the pass, and none of the selected flows are
            // touched.
            if (CollectionUtils.isEmpty(withResultQueryResDtos)) {
                logger.info("【查询提现结果】定时查询支付中心(即中信)提现结果为空！");
                return;
            }

            // 多线程执行与否
            if (withResultQueryResDtos.size() > MULTI_THRESHOLD) {
                logger.info("【查询提现结果】开启多线程执行提现结果修改");
                // Above 500 results the updates are spread over async tasks; for example, 600
                // results become 60 tasks of 10.
                multiTaskRun(withResultQueryResDtos);
            } else {
                logger.info("【查询提现结果】开启主线程执行提现结果修改");
                taskRun(withResultQueryResDtos);
            }

        }
    }


    /**
     * 分批并发查询中信提现结果，每批100条
     * @param tradePayTradeIdList 支付交易号列表
     * @return 合并后的提现结果
     */
    private List<CiticWithResultQueryResDto> queryCiticWithResultByMulti(List<String> tradePayTradeIdList) {

        // The partitions are consecutive views of the input list, and only the last one can be
        // shorter than 100.
        List<List<String>> partitionTradePayTradeIdList = Lists.partition(tradePayTradeIdList, 100);

        // supplyAsync is given no executor, so the queries run on the common ForkJoinPool.
        List<CompletableFuture<List<CiticWithResultQueryResDto>>> completableFutureList = partitionTradePayTradeIdList.stream().map(tradeNoList ->
            CompletableFuture.supplyAsync(() -> {

                // 中信的根据提现结果批量查询
                CiticWithResultBatchQueryReqDto reqDto = new CiticWithResultBatchQueryReqDto();
                reqDto.setBussIds(tradeNoList);
                RestResponse<List<CiticWithResultQueryResDto>> listRestResponse = citicQueryApi.withResultBatchQuery(reqDto);
                return RestResponseHelper.extractData(listRestResponse);
            })).collect(Collectors.toList());

        // If any chunk's query threw, this join throws a CompletionException that escapes to the
        // caller, and no results from this call are applied.
        CompletableFuture.allOf(completableFutureList.toArray(new CompletableFuture[completableFutureList.size()])).join();

        List<CiticWithResultQueryResDto> resultList = Lists.newArrayList();
        for (CompletableFuture<List<CiticWithResultQueryResDto>> future : completableFutureList) {
            // After allOf has completed this join does not block, and results are merged in chunk
            // order.
            List<CiticWithResultQueryResDto> resultQueryResDtos = future.join();
            if (CollectionUtils.isNotEmpty(resultQueryResDtos)) {
                resultList.addAll(resultQueryResDtos);
            }
        }

        return resultList;


    }

    @Override
    public void reexchangeBalance() {
        logger.info("【查询退汇结果】定时器查询订单退汇结果");
        // Passes QUERY_WITHRETURN_COUNT (50) as the count of pending returns to fetch.
        RestResponse<List<CiticReturnResultQueryResDto>> listRestResponse = citicQueryApi.withReturnTodoListQuery(QUERY_WITHRETURN_COUNT);
        List<CiticReturnResultQueryResDto> returnResultQueryResDtos = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isEmpty(returnResultQueryResDtos)) {
            logger.info("【查询退汇结果】暂无需要处理的退汇流水");
            return;
        }
        List<String> serialNoList = Lists.newArrayList();
        for (CiticReturnResultQueryResDto resultResDto : returnResultQueryResDtos) {
            try {
                FlowVo flowVo = new FlowVo();
                flowVo.setSerialNo(resultResDto.getBussId());
                flowVo.setBalance(resultResDto.getReturnAmt());
                withdrawBalanceService.reexchangeBalance(flowVo);
                // The id is recorded only when the credit did not throw, so a failed return is
                // never reported as complete.
                serialNoList.add(resultResDto.getBussId());
            } catch (Exception e) {
                logger.error("【查询退汇结果】退汇流水处理异常，退汇流水信息为：{}", JSON.toJSONString(resultResDto));
                logger.error("【查询退汇结果】退汇流水处理异常：", e);
            }
        }
        if (CollectionUtils.isNotEmpty(serialNoList)) {
            logger.info("【查询退汇结果】批量修改支付中心的退汇完成状态，serialNoList为：{}", JSON.toJSONString(serialNoList));
            CiticWithReturnCompleteBatchReqDto reqDto = new CiticWithReturnCompleteBatchReqDto();
            reqDto.setBussIds(serialNoList);
            // The response of this call is not checked.
            citicApi.withReturnCompleteBatch(reqDto);
        }
    }

    /**
     * 修改提现结果
     * @param resDtoList 查询结果
     */
    private void taskRun(List<CiticWithResultQueryResDto> resDtoList) {
        // The whole result list is serialised into the log.
        logger.info("【提现/退汇】批量修改提现结果({})的数据为：{}", resDtoList.size(), JSON.toJSONString(resDtoList));
        changeWithResult(resDtoList);
    }

    /**
     * 多线程修改提现
     * @param resDtoList 提现结果列表
     */
    private void multiTaskRun(List<CiticWithResultQueryResDto> resDtoList) {
        logger.info("【提现/退汇】多线程批量修改提现结果({})的数据为：{}", resDtoList.size(), JSON.toJSONString(resDtoList));

        // Chunks of 10, with the last one possibly shorter.
        List<List<CiticWithResultQueryResDto>> partitionList = Lists.partition(resDtoList, 10);
        // The futures are not kept or joined, so these updates may still be running after this
        // method returns.
        partitionList.forEach(itemList -> CompletableFuture.runAsync(() -> changeWithResult(itemList)));
        // This is logged once the tasks are submitted, not after they finish.
        logger.info("【提现/退汇】多线程批量修改提现结果状态完成");

    }

    /**
     * 修改提现状态
     * @param itemList 提现结果列表
     */
    private void changeWithResult(List<CiticWithResultQueryResDto> itemList) {
        for (CiticWithResultQueryResDto resultQueryResDto : itemList) {
            FlowVo flowVo = new FlowVo();
            // The fee reported for the withdrawal goes into balance, and the lookup's bussId is
            // copied into reqSsn.
            flowVo.setBalance(resultQueryResDto.getWithFee());
            flowVo.setReqSsn(resultQueryResDto.getBussId());
            flowVo.setSerialNo(resultQueryResDto.getSerialNo());
            try {
                // Waits 5 ms before each update, so a 500-item serial run adds about 2.5 s in
                // sleeps alone.
                TimeUnit.MILLISECONDS.sleep(5L);
            } catch (InterruptedException e) {
                // After an interrupt the loop still goes on to the update.
                logger.error(e.getMessage(), e);
            }
            try {
                // Each item has its own try block, so a failure on one result does not stop the
                // rest of the list.
                withdrawBalanceService.updatePoundageOfFlow(flowVo);
            } catch (Exception e) {
                logger.error("【提现/退汇】修改提现结果异常，提现结果信息为：{}", JSON.toJSONString(resultQueryResDto));
                logger.error("【提现/退汇】修改提现结果异常：", e);
            }
        }
    }
}
