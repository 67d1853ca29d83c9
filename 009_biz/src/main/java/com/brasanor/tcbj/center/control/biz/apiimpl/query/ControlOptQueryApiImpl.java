/*
 * Answers gift-quota queries for orders. For one customer it checks that the organisation's
 * gift-quota switch is on, asks the rule service for the customer's quota lines, and builds a
 * response holding gift totals, deducted totals, remaining totals and the usable and unusable
 * quota lines. For a list of customers, each request runs the single-customer query as its own
 * task on a static thread pool, with the caller's MDC logging context copied into the worker
 * thread. The results are then gathered in input order; null results and failed or timed-out tasks
 * are left out of the list. The pool is built once in a static block and stopped by a JVM shutdown
 * hook.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountEnoughEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountSwitchEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountType;
import com.brasanor.tcbj.center.control.api.dto.request.BizOrderItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizOrderItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountInfo;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.GiftAmountItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlOptQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftConfigService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Service;

@Service
public class ControlOptQueryApiImpl implements IControlOptQueryApi {

    /**
     * Compared with the rule service's containGiftItem flag: a value of 1 means the order carries
     * gifts, which together with an empty quota list gives the all-not-enough answer.
     */
    private static final Integer CONTAIN_GIFT=1;
    private static final Logger LOGGER = LoggerFactory.getLogger(ControlOptQueryApiImpl.class);

    /**
     * Core pool size is twice the processor count, and the maximum is twice that again; with 8
     * processors the pool keeps 16 threads and can grow to 32.
     */
    private static final int DEFAULT_MAX_CONCURRENT = Runtime.getRuntime().availableProcessors() * 2;

    /**
     * Written into each controlled gift's enoughStatus: NOT_ENOUGH when the rule service lists the
     * gift's item code as short of quota, ENOUGH otherwise.
     */
    private static final Integer ENOUGH = 1;
    private static final Integer NOT_ENOUGH = 2;

    /**
     * 线程空闲时间
     */
    private static final long DEFAULT_KEEP_ALIVE = 60L;

    /**
     * 阻塞队列大小
     */
    private static final int DEFAULT_SIZE = 500;

    /**
     * Assigned once in the static block and shared by every instance and every batch call; the
     * shutdown hook stops this same instance.
     */
    private static ExecutorService executor = null;

    /**
     * Because the queue is bounded at 500, threads above the core size start only once the queue
     * is full. Past 500 queued tasks with all threads busy, a task runs on the calling thread.
     */
    private static BlockingQueue<Runnable> executeQueue = new ArrayBlockingQueue<>(DEFAULT_SIZE);

    /**
     * BasicThreadFactory fills in %d with a running number, so workers show up in logs as
     * ExternalConvertProcessPool-1, -2 and so on.
     */
    private static final String THREAD_POOL_NAME = "ExternalConvertProcessPool-%d";

    /**
     * Daemon threads do not keep the JVM alive, so the shutdown hook can still start and drain the
     * pool.
     */
    private static final ThreadFactory FACTORY = new BasicThreadFactory.Builder()
            .namingPattern(THREAD_POOL_NAME).daemon(true).build();

    /**
     * 是否选中: 0 未选中, 1 选中
     */
    private static final Integer SELECTED = 1;

    static {
        try {

            // CallerRunsPolicy means a rejected task is never dropped: it runs on the thread that
            // called supplyAsync.
            executor = new ThreadPoolExecutor(DEFAULT_MAX_CONCURRENT, DEFAULT_MAX_CONCURRENT * 2,
                    DEFAULT_KEEP_ALIVE, TimeUnit.SECONDS, executeQueue, FACTORY, new ThreadPoolExecutor.CallerRunsPolicy());

            Runtime.getRuntime().addShutdownHook(new Thread(() -> shutDownThreadPool(executor)));

        } catch (Exception e) {
            LOGGER.error("AsyncProcessor init error.", e);
            // Wrapping the failure in ExceptionInInitializerError makes the class fail to load
            // rather than run with a null executor.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Stops the pool in two stages, each waiting up to 60 seconds: first it lets queued and
     * running tasks finish, then it interrupts workers with shutdownNow, so shutdown can take up
     * to 120 seconds.
     */
    private static void shutDownThreadPool(ExecutorService executor) {
        LOGGER.info("【赠品额度查询】关闭线程池");
        // 禁止提交新任务
        executor.shutdown();
        try {
            // 等待60秒, 延迟中断线程
            if (!executor.awaitTermination(60, TimeUnit.SECONDS)) {
                // 强制中断进程
                executor.shutdownNow();
                LOGGER.warn("【赠品额度查询】延迟" + 60 + "s强制中断进程");

                // 等待60秒, 直到工作线程结束
                if (!executor.awaitTermination(60, TimeUnit.SECONDS)) {
                    LOGGER.warn("【赠品额度查询】线程池无法关闭");
                }
            }
        } catch (InterruptedException ie) {
            // 当前线程在尝试停止工作线程时被中断
            executor.shutdownNow();
            LOGGER.warn("【赠品额度查询】当前服务器线程在尝试停止工作线程时被中断");
            // 重新让外层捕获到这个中断，做出反应
            Thread.currentThread().interrupt();
        }
    }

    @Resource
    private ITrControlGiftRuleService controlGiftRuleService;

    @Resource
    private ITrControlGiftConfigService giftConfigService;

    /**
     * Returns null, not an empty response, in three cases: the organisation has no gift config or
     * its switch is closed, the request has no gifts, or the rule service finds no quota info.
     * Callers must handle a null return.
     */
    @Override
    public RestResponse<CustomerGiftAmountRespDto> queryCustomerAmountForOrder(CustomerGiftAmountReqDto reqDto) {

        // 先判断当前客户所属的组织是否开启赠品额度:
        TrControlGiftConfigRespDto giftConfigRespDto = giftConfigService.queryByOrgId(reqDto.getOrgId());
        if (giftConfigRespDto == null || (giftConfigRespDto != null &&
                GiftAmountSwitchEnum.CLOSE.getType().equals(giftConfigRespDto.getIsSwitchConfig()))) {
            LOGGER.info("【赠品额度查询】当前客户所属的组织(orgId={})未开启赠品额度管控规则！", reqDto.getOrgId());
            return null;
        }

        if (CollectionUtils.isEmpty(reqDto.getGiftList())) {
            LOGGER.info("【赠品额度查询】当前客户(customerCode={})没有购买赠品，无需进行管控", reqDto.getCustomerCode());
            return null;
        }

        LOGGER.info("【赠品额度查询】当前客户(customerCode={})进入管控查询", reqDto.getCustomerCode());
        CustomerGiftAmountRespDto customerGiftAmountRespDto = new CustomerGiftAmountRespDto();

        // 1. 查询当前客户所有可用及不可用的赠品额度:
        CustomerGiftAmountInfo customerGiftAmountInfo = controlGiftRuleService.queryAllRuleOfCutomerByOrder(reqDto);
        if (customerGiftAmountInfo == null) {
            LOGGER.info("[赠品额度查询]当前客户(customerCode={})赠品额度列表为空", reqDto.getCustomerCode());
            return null;
        }

        // 如果订单包含赠品，但无赠品额度时返回额度不足
        if (CONTAIN_GIFT.equals(customerGiftAmountInfo.getContainGiftItem())
                && CollectionUtils.isEmpty(customerGiftAmountInfo.getCustomerAmountList())) {
            LOGGER.info("【赠品额度查询】客户({})购买赠品({})当前没有可用的赠品额度！", reqDto.getCustomerCode(),
                    JSON.toJSONString(reqDto.getGiftList()));
            BigDecimal totalAmount = BigDecimal.ZERO;// 赠品总价
            BigDecimal totalCount = BigDecimal.ZERO;// 赠品总数量
            for (BizOrderItemReqDto giftDto : reqDto.getGiftList()) {
                // Line value is quantity times original price; gifts of 2 × 10.00 and 1 × 5.50
                // give a total amount of 25.50 and a total count of 3.00. A null quantity or price
                // throws NullPointerException.
                BigDecimal itemTotalAmount = giftDto.getItemNum().multiply(giftDto.getOriginalPrice());
                totalAmount = totalAmount.add(itemTotalAmount);
                totalCount = totalCount.add(giftDto.getItemNum());
            }
            List<BizOrderItemReqDto> giftList = reqDto.getGiftList();
            List<BizOrderItemRespDto> giftRespDtos = Lists.newArrayList();
            // The request items are copied into response items so that the not-enough list uses
            // the response type.
            CubeBeanUtils.copyCollection(giftRespDtos, giftList, BizOrderItemRespDto.class);
            customerGiftAmountRespDto.setGiftsOfNotEnough(giftRespDtos);
            customerGiftAmountRespDto.setAmountEnough(GiftAmountEnoughEnum.NOT_ENOUGH.getStatus());
            customerGiftAmountRespDto.setCustomerCode(reqDto.getCustomerCode());
            customerGiftAmountRespDto.setGiftTotalAmount(totalAmount.setScale(2, RoundingMode.HALF_UP));
            customerGiftAmountRespDto.setGiftTotalNum(totalCount.setScale(2, RoundingMode.HALF_UP));
            customerGiftAmountRespDto.setDeductGiftAmount(BigDecimal.ZERO);
            customerGiftAmountRespDto.setDeductGiftNum(BigDecimal.ZERO);
            customerGiftAmountRespDto.setRemainGiftAmount(totalAmount.setScale(2, RoundingMode.HALF_UP));
            customerGiftAmountRespDto.setRemainGiftNum(totalCount.setScale(2, RoundingMode.HALF_UP));

            return new RestResponse<>(customerGiftAmountRespDto);
        }

        // Fills the response in place; the same object is then wrapped and returned.
        this.builderResponseData(reqDto, customerGiftAmountRespDto, customerGiftAmountInfo);

        return new RestResponse<>(customerGiftAmountRespDto);
    }

    /**
     * Splits the quota lines into usable and unusable. It totals only the controlled gifts (match
     * equals 2) and marks each of them enough or not enough. It then sums the deductions of the
     * selected usable lines, kept apart for money-type and count-type quota.
     */
    private void builderResponseData(CustomerGiftAmountReqDto reqDto, CustomerGiftAmountRespDto customerGiftAmountRespDto, CustomerGiftAmountInfo customerGiftAmountInfo) {
        LOGGER.info("builderResponseData==>customerGiftAmountInfo:{}", JSON.toJSONString(customerGiftAmountInfo));
        List<BizOrderItemRespDto> orgGiftItemList = Lists.newArrayList();
        // Copies are taken before the loop below sets enoughStatus on the request items, and the
        // not-enough list is later filtered from these copies.
        CubeBeanUtils.copyCollection(orgGiftItemList, reqDto.getGiftList(), BizOrderItemRespDto.class);

        List<GiftAmountItemRespDto> validAmountList = Lists.newArrayList();// 可用赠品额度
        List<GiftAmountItemRespDto> unusableAmountList = Lists.newArrayList();// 不可用赠品额度
        DateUtil.getToday();
        List<GiftAmountItemRespDto> allRuleAmountList = customerGiftAmountInfo.getCustomerAmountList();
        // Only an isUsable value equal to the YES code counts as usable; any other value, null
        // included, puts the line in the unusable list.
        allRuleAmountList.forEach(ruleAmount -> {
            if (YesOrNoEnum.YES.getCode().equals(ruleAmount.getIsUsable())) {
                validAmountList.add(ruleAmount);
            } else {
                unusableAmountList.add(ruleAmount);
            }
        });

        BigDecimal totalAmount = BigDecimal.ZERO;// 赠品总价
        BigDecimal totalCount = BigDecimal.ZERO;// 赠品总数量
        BigDecimal remainGiftAmount = BigDecimal.ZERO;// 赠品剩余总额
        BigDecimal remainGiftNum = BigDecimal.ZERO;// 赠品剩余总数量
        List<BizOrderItemReqDto> controlGiftItems = Lists.newArrayList();// 受控商品信息
        for (BizOrderItemReqDto giftDto : reqDto.getGiftList()) {
            // 如果赠品为管控商品，则累计统计：
            if (Objects.equals(giftDto.getMatch(), 2)) {
                giftDto.setEnoughStatus(customerGiftAmountInfo.getGiftCodesOfAmountNotEnough().contains(giftDto.getItemCode()) ? NOT_ENOUGH : ENOUGH);
                controlGiftItems.add(giftDto);
                BigDecimal itemTotalAmount = giftDto.getItemNum().multiply(giftDto.getOriginalPrice());
                totalAmount = totalAmount.add(itemTotalAmount);
                totalCount = totalCount.add(giftDto.getItemNum());
                // Remaining totals are summed from the remainGiftAmount and remainGiftNum already
                // set on each request item; they are not worked out here from quota and
                // deductions.
                remainGiftAmount = remainGiftAmount.add(giftDto.getRemainGiftAmount());
                remainGiftNum = remainGiftNum.add(giftDto.getRemainGiftNum());
            }
        }

        // 统计可用额度抵扣:
        BigDecimal reduceAmount = Optional.ofNullable(validAmountList).orElseGet(Collections::emptyList).stream().filter(item -> GiftAmountType.AMOUNT_MONEY.getType().equals(item.getAmountType())).filter(item -> SELECTED.equals(item.getSelected())).map(GiftAmountItemRespDto::getDeductAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Same sum over selected count-type lines, so a quantity quota never mixes with a money
        // quota.
        BigDecimal reduceCount = Optional.ofNullable(validAmountList).orElseGet(Collections::emptyList).stream().filter(item -> GiftAmountType.AMOUNT_NUM.getType().equals(item.getAmountType())).filter(item -> SELECTED.equals(item.getSelected())).map(GiftAmountItemRespDto::getDeductAmount).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Matched by item code against the rule service's not-enough set, so every gift sharing
        // such a code is listed, whether or not it is controlled.
        List<BizOrderItemRespDto> giftsOfNotEnough = orgGiftItemList.stream().filter(item -> customerGiftAmountInfo.getGiftCodesOfAmountNotEnough().contains(item.getItemCode())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(giftsOfNotEnough)) {
            LOGGER.info("【赠品额度查询】额度不足的赠品列表：{}", JSON.toJSONString(giftsOfNotEnough));
        }

        LOGGER.info("【赠品额度查询】赠品总价:{}，总数量:{};\n额度可扣减(金额):{}，额度可扣减(数量):{};\n赠品剩余价格:{},赠品剩余数量:{}", totalAmount, totalCount, reduceAmount, reduceCount, remainGiftAmount, remainGiftNum);
        // 设置响应参数:
        customerGiftAmountRespDto.setGiftsOfNotEnough(giftsOfNotEnough);
        customerGiftAmountRespDto.setCustomerCode(reqDto.getCustomerCode());
        // Totals and deductions are rounded half-up to 2 decimals, while the remaining totals
        // below are passed on at their own scale.
        customerGiftAmountRespDto.setGiftTotalAmount(totalAmount.setScale(2, RoundingMode.HALF_UP));
        customerGiftAmountRespDto.setGiftTotalNum(totalCount.setScale(2, RoundingMode.HALF_UP));
        customerGiftAmountRespDto.setDeductGiftAmount(reduceAmount.setScale(2, RoundingMode.HALF_UP));
        customerGiftAmountRespDto.setDeductGiftNum(reduceCount.setScale(2, RoundingMode.HALF_UP));
        customerGiftAmountRespDto.setRemainGiftAmount(remainGiftAmount);
        customerGiftAmountRespDto.setRemainGiftNum(remainGiftNum);
        // Overall sufficiency is taken as the rule service reports it; it is not recomputed from
        // the sums above.
        customerGiftAmountRespDto.setAmountEnough(customerGiftAmountInfo.getAmountEnough());
        customerGiftAmountRespDto.setValidAmountList(validAmountList);
        customerGiftAmountRespDto.setUnusableAmountList(unusableAmountList);
        customerGiftAmountRespDto.setControlGiftItems(controlGiftItems);
    }

    /**
     * Returns null when the list is null or empty; otherwise a response whose list may be shorter
     * than the input.
     */
    @Override
    public RestResponse<List<CustomerGiftAmountRespDto>> queryCustomersAmountForOrder(List<CustomerGiftAmountReqDto> reqDtos) {
        LOGGER.info("queryCustomersAmountForOrder==>{}", JSON.toJSONString(reqDtos));

        if (CollectionUtils.isEmpty(reqDtos)) {
            LOGGER.info("【赠品额度查询】提交的参数为空");
            return null;
        }

        // MDC is thread-local, so the caller's context is copied here and set again inside each
        // worker to keep log request ids on the pool threads.
        Map<String, String> mdcContextMap = MDC.getCopyOfContextMap();
        List<CompletableFuture<CustomerGiftAmountRespDto>> futureList = Lists.newArrayList();
        reqDtos.forEach(reqDto -> {
            CompletableFuture<CustomerGiftAmountRespDto> future = CompletableFuture.supplyAsync(() -> {
                try {

                    if (null != mdcContextMap) {
                        MDC.setContextMap(mdcContextMap);
                    } else {
                        // Without a caller context, each task gets a fresh request id, so tasks
                        // from one batch log under different ids.
                        MDC.put("yes.req.requestId", RequestId.createReqId());
                    }

                    RestResponse<CustomerGiftAmountRespDto> respDtoRestResponse = this.queryCustomerAmountForOrder(reqDto);
                    LOGGER.info("【赠品额度查询】[{}]查询到客户的额度信息为：{}", Thread.currentThread().getName(), JSON.toJSONString(respDtoRestResponse));
                    // Unwraps the response; a null response from the single query is how a
                    // customer with no quota check ends up missing from the batch.
                    return RestResponseHelper.extractData(respDtoRestResponse);

                } catch (Exception e) {
                    LOGGER.error(String.format("【赠品额度查询】查询客户(customerCode=%s)的赠品额度异常：", reqDto.getCustomerCode()), e);
                    // Rethrowing makes the future complete exceptionally; the gather loop below
                    // catches it and skips that customer.
                    throw e;
                }
            }, executor);
            futureList.add(future);
        });

        // 等待执行结果
        CompletableFuture.allOf(futureList.toArray(new CompletableFuture[futureList.size()]));

        List<CustomerGiftAmountRespDto> resultList = Lists.newArrayList();
        for (CompletableFuture<CustomerGiftAmountRespDto> future : futureList) {
            try {

                // Each future gets its own 30-second wait, one after another, so a slow batch can
                // block for more than 30 seconds in total; results keep the input order.
                CustomerGiftAmountRespDto customerGiftAmountRespDto = future.get(30, TimeUnit.SECONDS);
                if (customerGiftAmountRespDto != null) {
                    resultList.add(customerGiftAmountRespDto);
                }
            } catch (Exception e) {
                // A failure or timeout only skips that customer; the remaining futures are still
                // read.
                LOGGER.error("【赠品额度查询】异步线程出现异常：", e);
            }
        }
        return new RestResponse<>(resultList);
    }
}
