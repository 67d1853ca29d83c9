/*
 * Builds monthly per-customer bill rows and serves them back in pages. page turns request filters,
 * plus an organization id taken from the request or else from a request header, into a paged query
 * and copies the rows into response DTOs. fixDate counts customers of one type and reads them in
 * pages of limitCount on the calling thread. It hands each page to a small thread pool, where
 * updateLargeBills assembles one row per customer and addLargeBillsBatch inserts them in chunks of
 * 1000. With a date, only the order-based terminal total for that month is filled; without one,
 * five account sources plus the order total are read for the previous calendar month.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.LargeBillsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeBillsRespDto;
import com.brasanor.tcbj.biz.service.ILargeBillsService;
import com.brasanor.tcbj.dao.das.BalanceDas;
import com.brasanor.tcbj.dao.das.CreditAccountDas;
import com.brasanor.tcbj.dao.das.CsCustomerDas;
import com.brasanor.tcbj.dao.das.GiftBalanceDas;
import com.brasanor.tcbj.dao.das.LargeBillsDas;
import com.brasanor.tcbj.dao.das.OfflineBalanceAccountDas;
import com.brasanor.tcbj.dao.das.OrderDas;
import com.brasanor.tcbj.dao.das.ReturnsQuotaAccountDas;
import com.brasanor.tcbj.dao.eo.BalanceEo;
import com.brasanor.tcbj.dao.eo.CreditAccountEo;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.eo.GiftBalanceEo;
import com.brasanor.tcbj.dao.eo.LargeBillsEo;
import com.brasanor.tcbj.dao.eo.OfflineBalanceAccountEo;
import com.brasanor.tcbj.dao.eo.ReturnsQuotaAccountEo;
import com.brasanor.tcbj.dao.vo.TerminalAmountVo;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @Description 大账单
 */
@Service
public class LargeBillsServiceImpl implements ILargeBillsService {

    private static Logger logger = LoggerFactory.getLogger(LargeBillsServiceImpl.class);
    /**
     * Serves as both the customer page size in fixDate and the divisor in getCount, so changing it
     * changes both together.
     */
    private static Integer limitCount = 5000;

    @Resource
    private LargeBillsDas largeBillsDas;
    @Resource
    private CsCustomerDas csCustomerDas;
    @Resource
    private CreditAccountDas creditAccountDas;
    @Resource
    private GiftBalanceDas giftBalanceDas;
    @Resource
    private ReturnsQuotaAccountDas returnsQuotaAccountDas;
    @Resource
    private BalanceDas balanceDas;
    @Resource
    private OfflineBalanceAccountDas offlineBalanceAccountDas;
    @Resource
    private OrderDas orderDas;

    /**
     * Injected request; only getHeaderOrgId reads it, and only page calls that, so the pool
     * threads in fixDate never touch it.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Three fixed threads with a fair queue of three. When all threads are busy and the queue is
     * full, CallerRunsPolicy runs the batch on the thread calling fixDate. That thread then stops
     * fetching further pages, which caps the number of fetched but unprocessed pages.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(3, 3, 1L, TimeUnit.MINUTES, new ArrayBlockingQueue(3, true), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Returns the raw header value, or null when the header is absent; page treats null or blank
     * as no organization filter.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;

    }

    @Override
    public PageInfo<LargeBillsRespDto> page(LargeBillsReqDto reqDto) {
        LargeBillsEo eo = new LargeBillsEo();
        // The month range applies only when startMonth is given; when it is blank the filter
        // starts as an empty entity and endMonth is ignored.
        if (!org.apache.commons.lang3.StringUtils.isBlank(reqDto.getStartMonth())) {
            eo = SqlFilterBuilder.create(LargeBillsEo.class).ge("month", reqDto.getStartMonth()).le("month",reqDto.getEndMonth()).eo();
        }
        if (!StringUtils.isBlank(reqDto.getCustomerName())) {
            eo.setCustomerName(reqDto.getCustomerName());
        }
        String orgInfoId = null;
        // An explicit orgInfoId in the request wins over the header, so the header is only a
        // fallback.
        if (ObjectUtils.isEmpty(reqDto.getOrgInfoId())) {
            orgInfoId = getHeaderOrgId();
            logger.info("请求头组织ID：{}", orgInfoId);
        } else {
            orgInfoId = String.valueOf(reqDto.getOrgInfoId());
        }
        // A blank id leaves the organization filter unset; a non-numeric header value makes
        // Long.parseLong throw NumberFormatException.
        eo.setOrgInfoId(StringUtils.isBlank(orgInfoId) ? null : Long.valueOf(Long.parseLong(orgInfoId)));
        PageInfo<LargeBillsEo> largeBillsEoPageInfo = largeBillsDas.selectPage(eo, reqDto.getPageNum(), reqDto.getPageSize());
        // Callers get null, not an empty page, when nothing matches.
        if (largeBillsEoPageInfo == null || CollectionUtils.isEmpty(largeBillsEoPageInfo.getList())) {
            return null;
        }
        PageInfo<LargeBillsRespDto> result = new PageInfo<>();
        List<LargeBillsRespDto> largeBillsRespDtoList = Lists.newArrayList();
        // Copies paging metadata such as totals and page numbers but skips list, because the
        // entity list cannot be used as a DTO list and is rebuilt below.
        BeanUtils.copyProperties(largeBillsEoPageInfo, result, "list");
        for (LargeBillsEo largeBillsEo : largeBillsEoPageInfo.getList()) {
            LargeBillsRespDto dto = new LargeBillsRespDto();
            BeanUtils.copyProperties(largeBillsEo, dto);
            largeBillsRespDtoList.add(dto);
        }
        result.setList(largeBillsRespDtoList);
        return result;
    }

    @Override
    public void fixDate(String date) {
        // The same type filter is used for the count and for every page, so the page count and the
        // pages match.
        CsCustomerEo csCustomerEo = new CsCustomerEo();
        csCustomerEo.setType(3);
        int total = csCustomerDas.count(csCustomerEo);
        // Zero matching customers is treated as an error rather than a no-op.
        if (total <= 0) {
            logger.info("大账单数据修复,未查询到customerId");
            throw new BizException("大账单数据修复,未查询到customerId");
        }

        // Pages are numbered from 1. With total 12001 there are three pages of up to 5000. Each
        // page is fetched here before its update is submitted, so the query runs on the caller and
        // only the update runs in the pool.
        Stream.iterate(1, n -> n + 1).limit(getCount(total)).forEach(i -> {
            PageInfo<CsCustomerEo> limtCustomerList = csCustomerDas.selectPage(csCustomerEo, i, limitCount);
            // The method can return before submitted batches finish, so callers cannot rely on all
            // rows being written when it returns.
            executorService.execute(() -> {
                // A failure in one batch is logged and swallowed, so the other pages still run and
                // fixDate does not report it.
                try {
                    logger.info("大账单数据更新");
                    updateLargeBills(date, limtCustomerList.getList());
                } catch (Exception e) {
                    logger.error("更新大账单数据失败", e);
                    e.printStackTrace();
                }
            });});
    }


    /**
     * 计算分页次数
     *
     * @param size
     * @return
     */
    private Integer getCount(Integer size) {
        // Ceiling division: size 12001 gives (5000 + 12001 - 1) / 5000 = 17000 / 5000 = 3, and
        // size 5000 gives 9999 / 5000 = 1.
        return (limitCount + size - 1) / limitCount;
    }

    /**
     * @param date
     * @param customerEoList
     * @Description 更新大账单
     */
    private void updateLargeBills(String date, List<CsCustomerEo> customerEoList) {
        // A non-empty date selects the repair mode for that month; an empty or null date selects
        // the regular run for last month.
        if (StringUtils.isNotEmpty(date)) {
            logger.info("修复期末应发金额历史数据");
            List<Long> customerIds = customerEoList.stream().map(BaseEo::getId).collect(Collectors.toList());

            // Each call builds its own SimpleDateFormat. The class keeps mutable state, so
            // concurrent batches must not share one.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            // Parsing and re-formatting normalizes the input to year-month, so a date given as
            // yyyy-MM comes back unchanged and keys both the order query and the stored month.
            String month = format.format(DateUtil.parse(date, "yyyy-MM"));

            Map<Long, TerminalAmountVo> terminalAmountVoMap = new HashMap<>();
            List<TerminalAmountVo> terminalAmountVos = orderDas.selectTerminalAmount(customerIds, month);
            if (CollectionUtils.isNotEmpty(terminalAmountVos)) {
                // Duplicate customer ids keep the first entry; without the merge function toMap
                // would throw IllegalStateException.
                terminalAmountVoMap = terminalAmountVos.stream().collect(Collectors.toMap(TerminalAmountVo::getCustomerId, Function.identity(), (v1, v2) -> v1));
            }
            List<LargeBillsEo> largeBillsEoList = Lists.newArrayList();
            for (CsCustomerEo eo : customerEoList) {
                LargeBillsEo largeBillsEo = new LargeBillsEo();
                largeBillsEo.setCustomerId(eo.getId());
                largeBillsEo.setCustomerCode(eo.getCode());
                largeBillsEo.setCustomerName(eo.getName());
                largeBillsEo.setOrgInfoId(eo.getMerchantId());
                largeBillsEo.setMonth(month);
                // Every quota starts at zero so customers missing from a source still get a
                // complete row; in this mode only the terminal total is ever replaced.
                largeBillsEo.setTerminalCreditQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalGiftQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalReturnsQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalRebatesQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalOfflineQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalTotalAmount(BigDecimal.ZERO);
                if (terminalAmountVoMap.containsKey(eo.getId())) {
                    largeBillsEo.setTerminalTotalAmount(terminalAmountVoMap.get(eo.getId()).getTerminalTotalAmount());
                }
                largeBillsEoList.add(largeBillsEo);
            }
            addLargeBillsBatch(largeBillsEoList);


        } else {
            logger.info("更新大账单");
            Map<Long, CreditAccountEo> creditAccountEoMap = new HashMap<>();
            Map<Long, GiftBalanceEo> giftBalanceEoMap = new HashMap<>();
            Map<Long, ReturnsQuotaAccountEo> returnsQuotaAccountEoMap = new HashMap<>();
            Map<Long, BalanceEo> balanceEoMap = new HashMap<>();
            Map<Long, OfflineBalanceAccountEo> offlineBalanceAccountEoMap = new HashMap<>();
            Map<Long, TerminalAmountVo> terminalAmountVoMap = new HashMap<>();

            // Subtracts one month from now: a run in March yields February, and a run in January
            // yields December of the previous year, because Calendar.add rolls the year.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            String month = format.format(cal.getTime());

            List<Long> customerIds = customerEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            // Credit accounts are matched on creditEntityId, while the other sources use
            // customerId or userId; all map keys are customer ids.
            List<CreditAccountEo> creditAccountEoList = creditAccountDas.select(SqlFilterBuilder.create(CreditAccountEo.class)
                    .in("creditEntityId", customerIds).eo());
            if (CollectionUtils.isNotEmpty(creditAccountEoList)) {
                creditAccountEoMap = creditAccountEoList.stream().collect(Collectors.toMap(CreditAccountEo::getCreditEntityId, Function.identity(), (v1, v2) -> v1));
            }
            List<GiftBalanceEo> giftBalanceEoList = giftBalanceDas.select(SqlFilterBuilder.create(GiftBalanceEo.class)
                    .in("customerId", customerIds).eo());
            if (CollectionUtils.isNotEmpty(giftBalanceEoList)) {
                giftBalanceEoMap = giftBalanceEoList.stream().collect(Collectors.toMap(GiftBalanceEo::getCustomerId, Function.identity(), (v1, v2) -> v1));
            }
            List<ReturnsQuotaAccountEo> returnsQuotaAccountEoList = returnsQuotaAccountDas.select(SqlFilterBuilder.create(ReturnsQuotaAccountEo.class)
                    .in("customerId", customerIds).eo());
            if (CollectionUtils.isNotEmpty(returnsQuotaAccountEoList)) {
                returnsQuotaAccountEoMap = returnsQuotaAccountEoList.stream().collect(Collectors.toMap(ReturnsQuotaAccountEo::getCustomerId, Function.identity(), (v1, v2) -> v1));
            }
            // Only balances whose userType is CUSTOMER are read, so balances of other user types
            // with the same id are excluded.
            List<BalanceEo> balanceEoList = balanceDas.select(SqlFilterBuilder.create(BalanceEo.class)
                    .in("userId", customerIds).eq("userType", "CUSTOMER").eo());
            if (CollectionUtils.isNotEmpty(balanceEoList)) {
                balanceEoMap = balanceEoList.stream().collect(Collectors.toMap(BalanceEo::getUserId, Function.identity(), (v1, v2) -> v1));
            }
            List<OfflineBalanceAccountEo> offlineBalanceAccountEoList = offlineBalanceAccountDas.select(SqlFilterBuilder.create(OfflineBalanceAccountEo.class)
                    .in("customerId", customerIds).eo());
            if (CollectionUtils.isNotEmpty(offlineBalanceAccountEoList)) {
                offlineBalanceAccountEoMap = offlineBalanceAccountEoList.stream().collect(Collectors.toMap(OfflineBalanceAccountEo::getCustomerId, Function.identity(), (v1, v2) -> v1));
            }

            List<TerminalAmountVo> terminalAmountVos = orderDas.selectTerminalAmount(customerIds, month);
            if (CollectionUtils.isNotEmpty(terminalAmountVos)) {
                terminalAmountVoMap = terminalAmountVos.stream().collect(Collectors.toMap(TerminalAmountVo::getCustomerId, Function.identity(), (v1, v2) -> v1));
            }

            List<LargeBillsEo> largeBillsEoList = Lists.newArrayList();
            for (CsCustomerEo eo : customerEoList) {
                LargeBillsEo largeBillsEo = new LargeBillsEo();
                largeBillsEo.setCustomerId(eo.getId());
                largeBillsEo.setCustomerCode(eo.getCode());
                largeBillsEo.setCustomerName(eo.getName());
                largeBillsEo.setOrgInfoId(eo.getMerchantId());
                largeBillsEo.setMonth(month);
                largeBillsEo.setTerminalCreditQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalGiftQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalReturnsQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalRebatesQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalOfflineQuota(BigDecimal.ZERO);
                largeBillsEo.setTerminalTotalAmount(BigDecimal.ZERO);
                if (creditAccountEoMap.containsKey(eo.getId())) {
                    largeBillsEo.setTerminalCreditQuota(creditAccountEoMap.get(eo.getId()).getAccountQuota());
                }
                if (giftBalanceEoMap.containsKey(eo.getId())) {
                    largeBillsEo.setTerminalGiftQuota(giftBalanceEoMap.get(eo.getId()).getBalance());
                }
                if (returnsQuotaAccountEoMap.containsKey(eo.getId())) {
                    // Returns quota is general plus advance, with a null part counted as zero. For
                    // example, general 300 and advance null give 300.
                    BigDecimal generalReturnsQuota = returnsQuotaAccountEoMap.get(eo.getId()).getGeneralReturnsQuota() == null ? BigDecimal.ZERO : returnsQuotaAccountEoMap.get(eo.getId()).getGeneralReturnsQuota();
                    BigDecimal advanceQuota = returnsQuotaAccountEoMap.get(eo.getId()).getAdvanceQuota() == null ? BigDecimal.ZERO : returnsQuotaAccountEoMap.get(eo.getId()).getAdvanceQuota();
                    largeBillsEo.setTerminalReturnsQuota(generalReturnsQuota.add(advanceQuota));
                }
                // The else branch repeats the zero default set above, so a missing balance leaves
                // rebates at zero.
                if (balanceEoMap.containsKey(eo.getId())) {
                    largeBillsEo.setTerminalRebatesQuota(balanceEoMap.get(eo.getId()).getBalance());
                } else {
                    largeBillsEo.setTerminalRebatesQuota(BigDecimal.ZERO);
                }
                if (offlineBalanceAccountEoMap.containsKey(eo.getId())) {
                    // Account values other than the returns parts are copied without a null check,
                    // so a null in the source stays null in the row.
                    largeBillsEo.setTerminalOfflineQuota(offlineBalanceAccountEoMap.get(eo.getId()).getAccountBalance());
                }

                if (terminalAmountVoMap.containsKey(eo.getId())) {
                    largeBillsEo.setTerminalTotalAmount(terminalAmountVoMap.get(eo.getId()).getTerminalTotalAmount());
                }

                largeBillsEoList.add(largeBillsEo);
            }
            // Builds the month from the current time per batch, so batches running around a month
            // boundary may store different months.
            addLargeBillsBatch(largeBillsEoList);
        }
    }

    /**
     * @param largeBillsEoList
     * @Description 新增大账单
     */
    private void addLargeBillsBatch(List<LargeBillsEo> largeBillsEoList) {
        // An empty list inserts nothing.
        if (CollectionUtils.isNotEmpty(largeBillsEoList)) {
            if (largeBillsEoList.size() > 1000) {
                // Splits into chunks of at most 1000, each inserted by its own insertBatch call;
                // 2500 rows give 1000, 1000 and 500. A list of exactly 1000 takes the single-call
                // branch.
                List<List<LargeBillsEo>> partitionList = com.google.common.collect.Lists.partition(largeBillsEoList, 1000);
                partitionList.forEach(list -> {
                    largeBillsDas.insertBatch(list);
                });
            } else {
                largeBillsDas.insertBatch(largeBillsEoList);
            }
        }
    }

}
