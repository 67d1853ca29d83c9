/*
 * Builds and serves per-customer receivables statistics stored as daily rows keyed by customer id
 * and a yyyy-MM-dd day string. A scheduled job counts type-3 customers, reads them in pages of
 * 5000 and hands each page to a small thread pool; for each page the pool gathers that day's
 * order, rebate, balance and order-status totals and batch-inserts one snapshot row per customer.
 * The query methods sum these daily rows over a date range and take the row of the day before the
 * range as the opening figure. An import path reads an Excel file from an allowed file server,
 * validates every row, checks day-to-day continuity, and then inserts new daily closing amounts or
 * overwrites existing ones. The injected request supplies a fallback organization id from a
 * header.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.ReceivablesImportReqDto;
import com.brasanor.tcbj.api.dto.request.ReceivablesReqDto;
import com.brasanor.tcbj.api.dto.response.BalanceOrderRespDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesImportDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesImportRespDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesRespDto;
import com.brasanor.tcbj.biz.enums.OrderTradeStatusEnum;
import com.brasanor.tcbj.biz.enums.PayStatusEnum;
import com.brasanor.tcbj.biz.service.IReceivablesService;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.dao.das.BalanceDas;
import com.brasanor.tcbj.dao.das.CreditRepayPlanDas;
import com.brasanor.tcbj.dao.das.CsCustomerDas;
import com.brasanor.tcbj.dao.das.OrderDas;
import com.brasanor.tcbj.dao.das.RbOrderDas;
import com.brasanor.tcbj.dao.das.ReceivablesDas;
import com.brasanor.tcbj.dao.eo.BalanceEo;
import com.brasanor.tcbj.dao.eo.CreditRepayPlanEo;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.eo.OrderEo;
import com.brasanor.tcbj.dao.eo.ReceivablesEo;
import com.brasanor.tcbj.dao.mapper.ReceivablesMapper;
import com.brasanor.tcbj.dao.vo.OrderCountAmountVo;
import com.brasanor.tcbj.dao.vo.OrderQueryVo;
import com.brasanor.tcbj.dao.vo.RbOrderVo;
import com.brasanor.tcbj.dao.vo.ReceivablesVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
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
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <P>应收账款统计</P>
 */
@Service
public class ReceivablesServiceImpl implements IReceivablesService {

    private static Logger logger = LoggerFactory.getLogger(ReceivablesServiceImpl.class);

    /**
     * Page size used when the job reads customers; getCount derives the number of pages from it.
     */
    private static Integer limitCount=5000;

    /**
     * Allowed file-server origins, each written as scheme, "://" and authority (host plus optional
     * port); getInputStream rejects any import URL whose origin is not in this list by exact
     * string match.
     */
    @Value("${import.file-servers}")
    private List<String> importFileServers;

    @Resource
    private ReceivablesDas receivablesDas;
    @Resource
    private CsCustomerDas csCustomerDas;
    @Resource
    private CreditRepayPlanDas creditRepayPlanDas;
    @Resource
    private OrderDas orderDas;
    @Resource
    private RbOrderDas rbOrderDas;
    @Resource
    private BalanceDas balanceDas;
    @Resource
    private ReceivablesMapper receivablesMapper;
    /**
     * Spring injects a proxy here that resolves to the request bound to the current thread, so
     * getHeaderOrgId can only be called while an HTTP request is being handled, not from the job's
     * pool threads.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Fixed pool of 3 threads with a fair bounded queue of 3 tasks; once all threads are busy and
     * the queue is full, CallerRunsPolicy makes the submitting thread run the batch itself, which
     * slows the job's page loop instead of rejecting work.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(
            3,
            3,
            1L, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(3, true),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * 获取请求头组织ID
     * @return
     */
    public String getHeaderOrgId(){
        // Returns null when the header is absent; page then falls back to no merchant filter.
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}",organizationId);
        return organizationId;
    }

    @Override
    public PageInfo<ReceivablesRespDto> page(ReceivablesReqDto reqDto) {
        // Both range ends are mandatory because they become the bounds of the day filter below.
        Assert.notNull(reqDto.getStartDay(),"开始时间不能为空");
        Assert.notNull(reqDto.getEndDay(),"结束时间不能为空");
        // SimpleDateFormat is not thread-safe, so a fresh instance is created per call rather than
        // shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Dates are reduced to fixed-width yyyy-MM-dd strings; for this format, string comparison
        // in the ge/le filters orders days the same way as the calendar.
        String startDay = format.format(reqDto.getStartDay());
        String endDay = format.format(reqDto.getEndDay());

        // 根据查询条件查询客商信息
        CsCustomerEo customerEo = new CsCustomerEo();
        // Only customers of type 3 are listed, matching the type the job uses when it creates the
        // daily rows.
        customerEo.setType(3);
        if (StringUtils.isNotBlank(reqDto.getCustomerName())){
            customerEo.setName(reqDto.getCustomerName());
        }
        //根据请求头组织id或页面传入组织id查询应收账款记录
        String orgInfoId = null;
        // An explicit orgInfoId in the request takes precedence; the header value is used only
        // when the request leaves it empty.
        if (ObjectUtils.isEmpty(reqDto.getOrgInfoId())){
            orgInfoId = getHeaderOrgId();
            logger.info("请求头组织ID：{}",orgInfoId);
        }else {
            orgInfoId = String.valueOf(reqDto.getOrgInfoId());
        }
        // A blank id leaves merchantId null, so no merchant filter applies; a non-numeric header
        // value makes Long.parseLong throw NumberFormatException.
        customerEo.setMerchantId(StringUtils.isBlank(orgInfoId)?null:Long.valueOf(Long.parseLong(orgInfoId)));
        // Pagination applies to customers, not to receivables rows, so each page shows up to
        // pageSize customers with their totals over the whole range.
        PageInfo<CsCustomerEo> customerEoPageInfo = csCustomerDas.selectPage(customerEo, reqDto.getPageNum(),
                reqDto.getPageSize());
        // Returns null rather than an empty page, so callers must handle a null result.
        if (CollectionUtils.isEmpty(customerEoPageInfo.getList())){
            logger.info("未查询到客户信息");
            return null;
        }
        PageInfo<ReceivablesRespDto> result = new PageInfo<>();
        // Copies the paging metadata (page number, size, total and so on) but not the list,
        // because the element types differ; the list is rebuilt below.
        BeanUtils.copyProperties(customerEoPageInfo,result,"list");

        List<Long> customerIds = customerEoPageInfo.getList().stream().map(BaseEo::getId).collect(Collectors.toList());
        // 查询在某个时间的统计
        ReceivablesEo eo = SqlFilterBuilder.create(ReceivablesEo.class)
                .ge("day", startDay)
                .le("day", endDay)
                .in("customerId", customerIds)
                .eo();
        // Also returns null when the page has customers but none of them has any row in the range.
        List<ReceivablesEo> receivablesEoList = receivablesDas.select(eo);
        if (CollectionUtil.isEmpty(receivablesEoList)){
            return null;
        }
        // Sums one amount per customer over every day in range; rows with a null amount are
        // skipped, so a customer whose values are all null has no entry. Example: daily values 10,
        // null and 5 give 15.
        Map<Long, BigDecimal> terminalTotalAmount = receivablesEoList.stream()
                .filter(o->o.getTerminalTotalAmount()!=null)
                .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                        Collectors.mapping(ReceivablesEo::getTerminalTotalAmount,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        // The delivery, payment, discount and rebate maps follow the same pattern, each skipping
        // its own null values independently.
        Map<Long, BigDecimal> deliveryAmount = receivablesEoList.stream()
                .filter(o->o.getDeliveryAmount()!=null)
                .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                        Collectors.mapping(ReceivablesEo::getDeliveryAmount,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        Map<Long, BigDecimal> payAmount = receivablesEoList.stream()
                .filter(o->o.getPayAmount()!=null)
                .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                        Collectors.mapping(ReceivablesEo::getPayAmount,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        Map<Long, BigDecimal> discountAmount = receivablesEoList.stream()
                .filter(o->o.getDiscountAmount()!=null)
                .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                        Collectors.mapping(ReceivablesEo::getDiscountAmount,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        Map<Long, BigDecimal> totalRebateAmount = receivablesEoList.stream()
                .filter(o->o.getTotalRebateAmount()!=null)
                .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                        Collectors.mapping(ReceivablesEo::getTotalRebateAmount,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));

        //期初
        Calendar cal = Calendar.getInstance();
        // The opening figure is read from the day before startDay; Calendar handles month and year
        // boundaries, so the first day of a month maps to the last day of the previous month.
        String beginningDay = null;
        try {
            cal.setTime(format.parse(startDay));
            //减一天
            cal.add(Calendar.DATE, -1);
            beginningDay = format.format(cal.getTime());
        } catch (ParseException e) {
            // The string being parsed was produced by the same format, so parsing is not expected
            // to fail; if it did, beginningDay would stay null and the equality filter below would
            // receive null.
            e.printStackTrace();
        }

        // 查询期初时间的统计
        ReceivablesEo beginningEo = SqlFilterBuilder.create(ReceivablesEo.class)
                .eq("day",beginningDay)
                .in("customerId", customerIds)
                .eo();
        // Only that single previous day is consulted; a customer without a row on that day gets no
        // opening amount.
        List<ReceivablesEo> beginningResult = receivablesDas.select(beginningEo);
        // The previous day's closing amount serves as the opening amount; several rows for the
        // same customer on that day are added together.
        Map<Long, BigDecimal> beginningTotalAmount = beginningResult.stream()
                .filter(o->o.getTerminalTotalAmount()!=null)
                .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                        Collectors.mapping(ReceivablesEo::getTerminalTotalAmount,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));

        List<ReceivablesRespDto> receivablesRespDtos = Lists.newArrayList();

        // Iterates over the customer page, not over the receivables rows, so page order is kept
        // and customers with no statistics still appear.
        for (CsCustomerEo temp : customerEoPageInfo.getList()){
            ReceivablesRespDto dto = new ReceivablesRespDto();
            dto.setCustomerId(temp.getId());
            dto.setCustomerCode(temp.getCode());
            dto.setCustomerName(temp.getName());
            dto.setOrgInfoId(temp.getOrgInfoId());
            dto.setStartDay(startDay);
            dto.setEndDay(endDay);
            // Missing keys leave the DTO field null rather than zero; detail, by contrast, fills
            // zeros when there are no rows at all.
            if (beginningTotalAmount.containsKey(temp.getId())){
                dto.setBeginningTotalAmount(beginningTotalAmount.get(temp.getId()));
            }
            if (terminalTotalAmount.containsKey(temp.getId())){
                dto.setTerminalTotalAmount(terminalTotalAmount.get(temp.getId()));
            }
            if (deliveryAmount.containsKey(temp.getId())){
                dto.setDeliveryAmount(deliveryAmount.get(temp.getId()));
            }
            if (payAmount.containsKey(temp.getId())){
                dto.setPayAmount(payAmount.get(temp.getId()));
            }
            if (discountAmount.containsKey(temp.getId())){
                dto.setDiscountAmount(discountAmount.get(temp.getId()));
            }
            if (totalRebateAmount.containsKey(temp.getId())){
                dto.setTotalRebateAmount(totalRebateAmount.get(temp.getId()));
            }
            receivablesRespDtos.add(dto);
        }
        result.setList(receivablesRespDtos);
        return result;
    }

    /**
     * 详情查询
     * @param reqDto
     * @return
     */
    @Override
    public ReceivablesRespDto detail(ReceivablesReqDto reqDto) {
        // Besides the range, a single customer id is required because every query and map lookup
        // below is keyed by it.
        Assert.notNull(reqDto.getStartDay(),"开始时间不能为空");
        Assert.notNull(reqDto.getCustomerId(),"客户id不能为空");
        Assert.notNull(reqDto.getEndDay(),"结束时间不能为空");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String startDay = format.format(reqDto.getStartDay());
        String endDay = format.format(reqDto.getEndDay());

        // 根据查询条件查询客商信息
        CsCustomerEo customerEo = csCustomerDas.selectOne(SqlFilterBuilder.create(CsCustomerEo.class)
                .eq("id", reqDto.getCustomerId()).eo());


        // 查询在某个时间的统计
        List<ReceivablesEo> receivablesEoList = receivablesDas.select(SqlFilterBuilder.create(ReceivablesEo.class)
                .ge("day", startDay)
                .le("day", endDay)
                .eq("customerId", reqDto.getCustomerId())
                .eo());
        // The maps start empty so the else branch can seed zeros; the if branch replaces them with
        // freshly grouped maps.
        Map<Long, BigDecimal> terminalTotalAmount = new HashMap<>();
        Map<Long, BigDecimal> deliveryAmount = new HashMap<>();
        Map<Long, BigDecimal> payAmount = new HashMap<>();
        Map<Long, BigDecimal> discountAmount = new HashMap<>();
        Map<Long, BigDecimal> totalRebateAmount = new HashMap<>();
        Map<Long, BigDecimal> giftDeductionAmount = new HashMap<>();
        Map<Long, BigDecimal> balanceMap  = new HashMap<>();
        Map<Long, BigDecimal> recordedDiscount = new HashMap<>();
        Map<Long, BigDecimal> remainingDiscount = new HashMap<>();
        Map<Long, BigDecimal> unreviewedOrderAmount = new HashMap<>();
        Map<Long, BigDecimal> waitDeliverAmount = new HashMap<>();
        Map<Long, BigDecimal> outstandingAmount = new HashMap<>();

        // When rows exist, a field whose values are all null gets no entry and ends up null in the
        // result; zeros are filled only when the range has no rows at all.
        if (CollectionUtil.isNotEmpty(receivablesEoList)){
            terminalTotalAmount = receivablesEoList.stream()
                    .filter(o->o.getTerminalTotalAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getTerminalTotalAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));

            deliveryAmount = receivablesEoList.stream()
                    .filter(o->o.getDeliveryAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getDeliveryAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));

            payAmount = receivablesEoList.stream()
                    .filter(o->o.getPayAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getPayAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            discountAmount = receivablesEoList.stream()
                    .filter(o->o.getDiscountAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getDiscountAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            totalRebateAmount = receivablesEoList.stream()
                    .filter(o->o.getTotalRebateAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getTotalRebateAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            giftDeductionAmount = receivablesEoList.stream()
                    .filter(o->o.getGiftDeductionAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getGiftDeductionAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            balanceMap = receivablesEoList.stream()
                    .filter(o->o.getBalance()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getBalance,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            recordedDiscount = receivablesEoList.stream()
                    .filter(o->o.getRecordedDiscount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getRecordedDiscount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            remainingDiscount = receivablesEoList.stream()
                    .filter(o->o.getRemainingDiscount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getRemainingDiscount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            unreviewedOrderAmount = receivablesEoList.stream()
                    .filter(o->o.getUnreviewedOrderAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getUnreviewedOrderAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            waitDeliverAmount = receivablesEoList.stream()
                    .filter(o->o.getWaitDeliverAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getWaitDeliverAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            outstandingAmount = receivablesEoList.stream()
                    .filter(o->o.getOutstandingAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getOutstandingAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        }else {
            // With no rows in range, every amount is reported as zero instead of null.
            terminalTotalAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            deliveryAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            payAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            discountAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            totalRebateAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            giftDeductionAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            balanceMap.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            recordedDiscount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            remainingDiscount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            unreviewedOrderAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            waitDeliverAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
            outstandingAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
        }

        //期初
        Calendar cal = Calendar.getInstance();
        String beginningDay = null;
        try {
            cal.setTime(format.parse(startDay));
            //减一天
            cal.add(Calendar.DATE, -1);
            beginningDay = format.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 查询期初时间的统计
        List<ReceivablesEo> beginningResult = receivablesDas.select(SqlFilterBuilder.create(ReceivablesEo.class)
                                    .eq("day",beginningDay)
                                    .eq("customerId",reqDto.getCustomerId())
                                    .eo());
        // Same defaulting as above: no row on the previous day gives an opening amount of zero.
        Map<Long, BigDecimal> beginningTotalAmount = new HashMap<>();
        if (CollectionUtil.isNotEmpty(beginningResult)){
            beginningTotalAmount = beginningResult.stream()
                    .filter(o->o.getTerminalTotalAmount()!=null)
                    .collect(Collectors.groupingBy(ReceivablesEo::getCustomerId,
                            Collectors.mapping(ReceivablesEo::getTerminalTotalAmount,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        }else {
            beginningTotalAmount.put(reqDto.getCustomerId(),BigDecimal.ZERO);
        }

        // Thrown only after both statistics queries have run.
        if (customerEo == null) {
            throw new BizException("客户信息不存在");
        }
        ReceivablesRespDto result = new ReceivablesRespDto();
        result.setOrgInfoId(customerEo.getOrgInfoId());
        result.setStartDay(startDay);
        result.setEndDay(endDay);
        result.setCustomerName(customerEo.getName());
        result.setCustomerCode(customerEo.getCode());
        result.setCustomerId(customerEo.getId());
        // The queries were filtered on the requested customer id, so each map holds at most that
        // one key; these lookups return the sum, the zero default, or null as described above.
        result.setRemainingDiscount(remainingDiscount.get(reqDto.getCustomerId()));
        result.setDiscountAmount(discountAmount.get(reqDto.getCustomerId()));
        result.setPayAmount(payAmount.get(reqDto.getCustomerId()));
        result.setTotalRebateAmount(totalRebateAmount.get(reqDto.getCustomerId()));
        result.setDeliveryAmount(deliveryAmount.get(reqDto.getCustomerId()));
        result.setTerminalTotalAmount(terminalTotalAmount.get(reqDto.getCustomerId()));
        result.setBeginningTotalAmount(beginningTotalAmount.get(reqDto.getCustomerId()));
        result.setBalance(balanceMap.get(reqDto.getCustomerId()));
        result.setGiftDeductionAmount(giftDeductionAmount.get(reqDto.getCustomerId()));
        result.setOutstandingAmount(outstandingAmount.get(reqDto.getCustomerId()));
        result.setRecordedDiscount(recordedDiscount.get(reqDto.getCustomerId()));
        result.setWaitDeliverAmount(waitDeliverAmount.get(reqDto.getCustomerId()));
        result.setUnreviewedOrderAmount(unreviewedOrderAmount.get(reqDto.getCustomerId()));
        return result;
    }

    @Override
    public PageInfo<BalanceOrderRespDto> balanceOrder(ReceivablesReqDto reqDto) {
        // Repayment plans and their orders are resolved per customer, so the id is mandatory.
        Assert.notNull(reqDto.getCustomerId(),"客户id为空");

        // 查询账期
        List<Long> status = Lists.newArrayList(1L,2L);

        // Plan status codes 1 and 2 are joined into the string "1,2" for the in-filter; here
        // SqlFilterBuilder receives a comma-joined string, while page passes a List.
        List<CreditRepayPlanEo> creditRepayPlanEos = creditRepayPlanDas.select(SqlFilterBuilder.create(CreditRepayPlanEo.class)
                .eq("customerId", reqDto.getCustomerId()).in("creditRepayPlanStatus", StringUtils.join(status, ","))
                .eo());
        // Returns null, not an empty page, when the customer has no plan in these statuses.
        if (CollectionUtil.isEmpty(creditRepayPlanEos)){
            return null;
        }
        // Maps each plan's form code to the plan; when two plans share a form code, the first one
        // read wins.
        Map<String, CreditRepayPlanEo> creditRepayPlanEoMap = creditRepayPlanEos.stream()
                .collect(Collectors.toMap(CreditRepayPlanEo::getFormCode, Function.identity(), (v1, v2) -> v1));
        // The plans' form codes are used as order numbers in the order query; duplicates do not
        // change the in-filter.
        List<String> orderNos = creditRepayPlanEos.stream().map(CreditRepayPlanEo::getFormCode).collect(Collectors.toList());

        // 根据订单号查询订单信息
        PageInfo<OrderEo> orderEoPageInfo = orderDas.selectPage(SqlFilterBuilder.create(OrderEo.class)
                .in("orderNo", orderNos).eo(), reqDto.getPageNum(), reqDto.getPageSize());

        PageInfo<BalanceOrderRespDto> pageInfo = new PageInfo<>();
        BeanUtils.copyProperties(orderEoPageInfo,pageInfo,"list");

        List<BalanceOrderRespDto> balanceOrderRespDtos = Lists.newArrayList();
        // Copies each order entity into a BalanceOrderRespDto.
        DtoHelper.eoList2DtoList(orderEoPageInfo.getList(),balanceOrderRespDtos,BalanceOrderRespDto.class);

        // 设置已还金额
        for (BalanceOrderRespDto dto : balanceOrderRespDtos){
            // The received amount comes from the plan whose form code equals the order number;
            // orders without a matching plan keep the value copied from the order entity.
            if (creditRepayPlanEoMap.containsKey(dto.getOrderNo())){
                dto.setReceivedAmount(creditRepayPlanEoMap.get(dto.getOrderNo()).getReceivedAmount());
            }
            // The same fields that held status codes are overwritten with the display names
            // returned by the enums.
            dto.setOrderTradeStatus(OrderTradeStatusEnum.toName(dto.getOrderTradeStatus()));
            dto.setPayStatus(PayStatusEnum.toName(dto.getPayStatus()));
        }
        pageInfo.setList(balanceOrderRespDtos);
        return pageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveReceivablesJob(List<Long> customerIdList) {
        // Creates today's receivables snapshot for every type-3 customer, or only for the given
        // ids when a list is passed.
        logger.info("定时任务生成应收账款");
        //查询所有客户id
        CsCustomerEo csCustomerEo = new CsCustomerEo();
        csCustomerEo.setType(3);

        // With a null or empty id list, no id filter is added and every type-3 customer is
        // processed.
        if (CollectionUtils.isNotEmpty(customerIdList)){
            SqlFilterBuilder sqlFilterBuilders = new SqlFilterBuilder();
            sqlFilterBuilders.in("id", StringUtils.join(customerIdList, ","));
            csCustomerEo.setSqlFilters(sqlFilterBuilders.filters());
        }

        // The count is taken first so the number of pages is known before any page is read.
        int total = csCustomerDas.count(csCustomerEo);
        if(total <= 0){
            logger.info("应收账款统计调度,未查询到customerId");
            return;
        }
        // Generates page numbers 1..n on the calling thread. Each page is read before its task is
        // submitted, so each task works on a fixed list. Because batches run on pool threads,
        // their inserts are not part of this method's transaction, this method may return before
        // they finish, and a failed batch is only logged without stopping the other pages.
        Stream.iterate(1, n -> n + 1).limit(getCount(total)).forEach(i -> {
            PageInfo<CsCustomerEo> limtCustomerList = csCustomerDas.selectPage(csCustomerEo, i, limitCount);
            executorService.execute(()->{
                try{
                    logger.info("应收账款统计更新");
                    addReceivablesBatch(limtCustomerList.getList());
                }catch (Exception e){
                    logger.error("更新应收账款统计失败",e);
                    e.printStackTrace();
                }
            });
        });
    }

    /**
     * 分页页数
     * @param size
     * @return
     */
    private Integer getCount(Integer size) {
        // Ceiling division. Example: total 12001 gives (5000 + 12001 - 1) / 5000 = 17000 / 5000 =
        // 3 pages; total 5000 gives 9999 / 5000 = 1.
        return (limitCount + size - 1) / limitCount;
    }


    /**
     * Builds and inserts one daily receivables row for each customer in the list by joining five
     * lookups on customer id: order totals, registered rebates, balances, orders awaiting review
     * and orders awaiting delivery. Missing data becomes zero.
     */
    private void addReceivablesBatch(List<CsCustomerEo> customerEoList){
        List<Long> customerIds = customerEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The day is today's date in the JVM's default time zone, formatted the same way the query
        // methods format their range.
        String day = format.format(new Date());
        Map<Long, ReceivablesVo> receivablesVoMap = new HashMap<>();
        Map<Long, RbOrderVo> rbOrderVoMap = new HashMap<>();
        Map<Long, BalanceEo> balanceEoMap = new HashMap<>();
        Map<String, BigDecimal> unreviewedOrderMap = new HashMap<>();
        Map<String, BigDecimal> waitDeliveryOrderMap = new HashMap<>();
        //查询发货、付款、优惠、返利统计
        List<ReceivablesVo> receivablesVos = orderDas.selectTerminalAmountByDay(customerIds, day);

        logger.info("查询统计订单大小={}",receivablesVos.size());
        if (CollectionUtils.isNotEmpty(receivablesVos)){
             receivablesVoMap = receivablesVos.stream().collect(Collectors.toMap(ReceivablesVo::getCustomerId,
                    Function.identity(), (v1, v2) -> v1));
        }

        // 查询登记优惠
        List<RbOrderVo> rbOrderVos = rbOrderDas.selectRbOrderVoByDay(customerIds, day);
        if (CollectionUtils.isNotEmpty(rbOrderVos)){
            rbOrderVoMap = rbOrderVos.stream().collect(Collectors.toMap(RbOrderVo::getCustomerId,
                    Function.identity(), (v1, v2) -> v1));
        }
        // 查询预存款
        List<BalanceEo> balanceEoList =  balanceDas.select(SqlFilterBuilder.create(BalanceEo.class)
                .in("userId", StringUtils.join(customerIds, ","))
                .eq("userType","CUSTOMER").eo());
        if (CollectionUtils.isNotEmpty(balanceEoList)){
            balanceEoMap = balanceEoList.stream().collect(Collectors.toMap(BalanceEo::getUserId,
                    Function.identity(), (v1, v2) -> v1));
        }

        // 待审核、待复核订单
        List<String> waitAuditStatus = Lists.newArrayList("WAIT_CS_AUDIT","WAIT_FINANCE_AUDIT");
        // This query receives only the day and the status list, not the batch's customer ids, so
        // its result can cover customers outside this page; only keys matching the page are used
        // later.
        OrderQueryVo orderQueryVo = new OrderQueryVo();
        orderQueryVo.setToDay(day);
        orderQueryVo.setStatusList(waitAuditStatus);
        List<OrderCountAmountVo> unreviewedOrderAmounts = orderDas.selectOrderAmountByStatus(orderQueryVo);

        if (CollectionUtils.isNotEmpty(unreviewedOrderAmounts)){
            // These maps are keyed by String customer ids, so later lookups use
            // eo.getId().toString(); a Long key would never match.
            unreviewedOrderMap = unreviewedOrderAmounts.stream().collect(Collectors.toMap(OrderCountAmountVo::getCustomerId,
                                    OrderCountAmountVo::getSumTotalAmount, (k1, k2) -> k1));

        }

        // 待发货
        orderQueryVo.setStatusList(Lists.newArrayList("WAIT_DELIVERY"));
        List<OrderCountAmountVo> waitDeliveryOrderAmounts = orderDas.selectOrderAmountByStatus(orderQueryVo);
        if (CollectionUtils.isNotEmpty(waitDeliveryOrderAmounts)){
            waitDeliveryOrderMap = waitDeliveryOrderAmounts.stream().collect(Collectors.toMap(OrderCountAmountVo::getCustomerId,
                    OrderCountAmountVo::getSumTotalAmount, (k1, k2) -> k1));
        }

        List<ReceivablesEo> receivablesEos = Lists.newArrayList();
        // Every customer in the page gets a row, even with no activity; absent lookups become
        // zeros.
        for (CsCustomerEo eo : customerEoList) {
            ReceivablesEo receivablesEo = new ReceivablesEo();
            receivablesEo.setCustomerId(eo.getId());
            receivablesEo.setCustomerCode(eo.getCode());
            receivablesEo.setCustomerName(eo.getName());
            // The row's organization id is taken from the customer's merchant id.
            receivablesEo.setOrgInfoId(eo.getMerchantId());
            receivablesEo.setDay(day);
            // When the order totals exist, all seven values are copied as-is and may be null; when
            // they are missing, all seven are set to zero.
            if (receivablesVoMap.containsKey(eo.getId())) {
                receivablesEo.setTerminalTotalAmount(receivablesVoMap.get(eo.getId()).getTerminalTotalAmount());
                receivablesEo.setDeliveryAmount(receivablesVoMap.get(eo.getId()).getDeliveryAmount());
                receivablesEo.setPayAmount(receivablesVoMap.get(eo.getId()).getPayAmount());
                receivablesEo.setDiscountAmount(receivablesVoMap.get(eo.getId()).getDiscountAmount());
                receivablesEo.setTotalRebateAmount(receivablesVoMap.get(eo.getId()).getTotalRebateAmount());
                receivablesEo.setGiftDeductionAmount(receivablesVoMap.get(eo.getId()).getGiftDeductionAmount());
                receivablesEo.setBalance(receivablesVoMap.get(eo.getId()).getBalance());
            } else {
                receivablesEo.setTerminalTotalAmount(BigDecimal.ZERO);
                receivablesEo.setDeliveryAmount(BigDecimal.ZERO);
                receivablesEo.setPayAmount(BigDecimal.ZERO);
                receivablesEo.setDiscountAmount(BigDecimal.ZERO);
                receivablesEo.setTotalRebateAmount(BigDecimal.ZERO);
                receivablesEo.setGiftDeductionAmount(BigDecimal.ZERO);
                receivablesEo.setBalance(BigDecimal.ZERO);
            }

            // 登记优惠
            if (rbOrderVoMap.containsKey(eo.getId())){
                receivablesEo.setRecordedDiscount(rbOrderVoMap.get(eo.getId()).getRecordedDiscount());
            }else {
                receivablesEo.setRecordedDiscount(BigDecimal.ZERO);
            }

            // 预存款
            if (balanceEoMap.containsKey(eo.getId())){
                // The balance record's balance is stored as the remaining discount.
                receivablesEo.setRemainingDiscount(balanceEoMap.get(eo.getId()).getBalance());
            }else {
                receivablesEo.setRemainingDiscount(BigDecimal.ZERO);
            }

            // 待审核(待审核，待复核)订单总金额
            if (unreviewedOrderMap.containsKey(eo.getId().toString())){
                receivablesEo.setUnreviewedOrderAmount(unreviewedOrderMap.get(eo.getId().toString()));
            }else {
                receivablesEo.setUnreviewedOrderAmount(BigDecimal.ZERO);
            }

            // 待发货
            if (waitDeliveryOrderMap.containsKey(eo.getId().toString())){
                receivablesEo.setWaitDeliverAmount(waitDeliveryOrderMap.get(eo.getId().toString()));
            }else {
                receivablesEo.setWaitDeliverAmount(BigDecimal.ZERO);
            }

            // 未结金额=期末应收+待审核+待发货+预存款
            BigDecimal terminalTotalAmount = receivablesEo.getTerminalTotalAmount() == null ?
                    BigDecimal.ZERO : receivablesEo.getTerminalTotalAmount();
            BigDecimal unreviewedOrderAmount = receivablesEo.getUnreviewedOrderAmount() == null ?
                    BigDecimal.ZERO : receivablesEo.getUnreviewedOrderAmount();
            BigDecimal waitDeliverAmount = receivablesEo.getWaitDeliverAmount() == null ?
                    BigDecimal.ZERO : receivablesEo.getWaitDeliverAmount();
            BigDecimal remainingDiscount = receivablesEo.getRemainingDiscount() == null ?
                    BigDecimal.ZERO : receivablesEo.getRemainingDiscount();
            // Example: closing amount 100, awaiting review 20, awaiting delivery 30 and balance 50
            // give an outstanding amount of 200.
            receivablesEo.setOutstandingAmount((terminalTotalAmount.add(unreviewedOrderAmount)).add(waitDeliverAmount).add(remainingDiscount));
            receivablesEos.add(receivablesEo);
        }
        if (CollectionUtils.isNotEmpty(receivablesEos)){
            // Large pages are inserted in chunks of 1000 rows. Example: 2500 rows are inserted as
            // batches of 1000, 1000 and 500.
            if (receivablesEos.size()>1000){
                List<List<ReceivablesEo>> partitionList = Lists.partition(receivablesEos, 1000);
                partitionList.forEach(list->{
                    receivablesDas.insertBatch(list);
                });
            }else {
                receivablesDas.insertBatch(receivablesEos);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ReceivablesImportRespDto receivablesImport(ReceivablesImportReqDto importReqDto) {
        // Imports daily closing amounts from a spreadsheet. Any failure from a thrown BizException
        // rolls back all writes of this call because rollbackFor covers every Exception.
        logger.info("导入应收账款入参:{}", JSON.toJSONString(importReqDto));
        String fileUrl = importReqDto.getFileUrl();

        ReceivablesImportRespDto resultDto = new ReceivablesImportRespDto();
        List<ReceivablesImportDto> importDtos = Lists.newArrayList();

        // try-with-resources closes the downloaded stream; any failure, including the origin check
        // in getInputStream, is rethrown as a BizException that carries the original message.
        try (InputStream is = getInputStream(fileUrl)) {
            ExcelImportResult<ReceivablesImportDto> objectExcelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1, ReceivablesImportDto.class);
            importDtos = objectExcelImportResult.getList();
        } catch (Exception e) {
            throw new BizException("导入应收账款解析失败：" + e.getMessage());
        }

        logger.info("导入的数据==>{}", JSONObject.toJSONString(importDtos));
        // An empty or unparseable sheet aborts before any database access.
        if (CollectionUtils.isEmpty(importDtos)) {
            throw new BizException("导入的表格信息为空，请检查表格后重新导入");
        }

        // totalSize counts parsed rows and is the base for the fail count at the end.
        resultDto.setTotalSize(importDtos.size());

        // Distinct, non-empty customer codes used to resolve customers in one lookup.
        List<String> customerCodeList = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getCustomerCode())).map(ReceivablesImportDto::getCustomerCode).distinct().collect(Collectors.toList());
        Map<String, CustomerRespDto> customerDtoMap = getOrgCustomerMap(customerCodeList);

        // Keys have the form customerCode_dateStr; a second row with the same customer and day
        // aborts the import.
        Set<String> distinctSet = new HashSet<>();
        // Each check throws on the first invalid row and aborts the whole import, so the error
        // reasons set just before each throw never reach the error file.
        for (ReceivablesImportDto importDto : importDtos) {
            if (StringUtils.isEmpty(importDto.getCustomerName())) {
                importDto.setErrorReason("客户名称为空;");
                throw new BizException("存在客户名称为空数据,请确认后重新导入。");
            }
            if (StringUtils.isEmpty(importDto.getCustomerCode())) {
                importDto.setErrorReason("客户编号为空;");
                throw new BizException("存在客户编号为空数据,请确认后重新导入。");
            }
            // An empty map fails the first row here with the same message as the containsKey check
            // below.
            if (customerDtoMap.isEmpty()) {
                importDto.setErrorReason("客户信息不存在;");
                throw new BizException("客户[" + importDto.getCustomerCode() + "]信息系统未找到,请确认后重新导入。");
            }
            if (!customerDtoMap.containsKey(importDto.getCustomerCode())) {
                importDto.setErrorReason("客户信息不存在;");
                throw new BizException("客户[" + importDto.getCustomerCode() + "]信息系统未找到,请确认后重新导入。");
            }
            if (StringUtils.isEmpty(importDto.getDateStr())) {
                importDto.setErrorReason("日期为空;");
                throw new BizException("存在日期为空数据,请确认后重新导入。");
            }
            if (Objects.isNull(importDto.getBeginningTotalAmount())) {
                importDto.setErrorReason("期初应收为空;");
                throw new BizException("存在期初应收为空数据,请确认后重新导入。");
            }
            if (Objects.isNull(importDto.getTerminalTotalAmount())) {
                importDto.setErrorReason("期末应收为空;");
                throw new BizException("存在期末应收为空数据,请确认后重新导入。");
            }
            String key = importDto.getCustomerCode() + "_" + importDto.getDateStr();
            if (distinctSet.contains(key)) {
                throw new BizException(key + "存在重复数据,请确认后重新导入。");
            }

            // Organization and customer ids come from the resolved customer, not from the sheet.
            importDto.setOrgInfoId(customerDtoMap.get(importDto.getCustomerCode()).getMerchantId());
            importDto.setCustomerId(customerDtoMap.get(importDto.getCustomerCode()).getId());

            distinctSet.add(key);

            // The day string is parsed so that rows can be sorted and consecutive days compared
            // below.
            Date dateTime = DateUtil.parseDate(importDto.getDateStr(), "yyyy-MM-dd");
            importDto.setDateTime(dateTime);
        }

        // Every error reason set in the loop above was followed by a throw, so at this point no
        // row carries one and the filter keeps all rows.
        Map<String, List<ReceivablesImportDto>> customerGourpMap = importDtos.stream().filter(dto -> StringUtils.isEmpty(dto.getErrorReason())).collect(Collectors.groupingBy(ReceivablesImportDto::getCustomerCode));

        for (String customerCode : customerGourpMap.keySet()) {
            List<ReceivablesImportDto> receivablesImportDtos = customerGourpMap.get(customerCode);
            // Rows are sorted by date ascending so the previous day's row is already recorded when
            // a later day is checked.
            receivablesImportDtos = receivablesImportDtos.stream().sorted(Comparator.comparing(ReceivablesImportDto::getDateTime)).collect(Collectors.toList());
            Map<Date, BigDecimal> beforeDayMap = new HashMap<>();
            // Continuity check: if a customer has rows for day D and D+1, D+1's opening amount
            // must equal D's closing amount. Example: closing 80 on D with opening 80 on D+1
            // passes; opening 75 throws.
            for (int i = 0; i < receivablesImportDtos.size(); i++) {
                beforeDayMap.put(receivablesImportDtos.get(i).getDateTime(), receivablesImportDtos.get(i).getTerminalTotalAmount());
                Date dateTime = receivablesImportDtos.get(i).getDateTime();
                Date beforDay = DateUtil.addDays(dateTime, -1);
                // The first row and any day whose previous day is not in the sheet are not
                // checked, so gaps between dates pass.
                if (i > 0 && beforeDayMap.containsKey(beforDay)) {
                    BigDecimal beforeAmount = beforeDayMap.get(beforDay);
                    BigDecimal beginningTotalAmount = receivablesImportDtos.get(i).getBeginningTotalAmount();
                    // compareTo ignores scale, so 80.0 and 80.00 count as equal.
                    if (beforeAmount.compareTo(beginningTotalAmount) != 0) {
                        String dateFormat = DateUtil.getDateFormat(dateTime, "yyyy-MM-dd");
                        String beforDayStr = DateUtil.getDateFormat(beforDay, "yyyy-MM-dd");
                        throw new BizException("客户[" + customerCode + "]:[" + dateFormat + "]期初不等于[" + beforDayStr + "]期末,请确认后重新导入。");
                    }
                }
            }
        }

        // Distinct customer ids and day strings are collected to load existing rows in one query.
        List<Long> customerIdList = importDtos.stream().map(ReceivablesImportDto::getCustomerId).distinct().collect(Collectors.toList());
        List<String> todayList = importDtos.stream().map(ReceivablesImportDto::getDateStr).distinct().collect(Collectors.toList());

        // The query returns rows for any imported day combined with any imported customer, which
        // can be more than the imported pairs; exact matching happens through the key map below.
        List<ReceivablesEo> receivablesEoList = receivablesDas.select(SqlFilterBuilder.create(ReceivablesEo.class)
                .in("day", StringUtils.join(todayList, ","))
                .in("customer_id", StringUtils.join(customerIdList, ","))
                .eq("dr", 0)
                .eo());
        // This presized map is replaced by the toMap result whenever existing rows were found.
        Map<String, ReceivablesEo> receivablesEoMap = new HashMap<>(receivablesEoList.size() * 4 / 3 + 2);
        if (CollectionUtils.isNotEmpty(receivablesEoList)) {
            // Keys are customerId_day; they match the import key only when the stored day string
            // has the same yyyy-MM-dd form as dateStr.
            receivablesEoMap = receivablesEoList.stream().collect(Collectors.toMap(eo -> eo.getCustomerId() + "_" + eo.getDay(), Function.identity(), (v1, v2) -> v1));
        }

        List<ReceivablesEo> addEoList = Lists.newArrayList();
        List<ReceivablesEo> updateEoList = Lists.newArrayList();
        for (ReceivablesImportDto importDto : importDtos) {
            String key = importDto.getCustomerId() + "_" + importDto.getDateStr();
            // A new row carries only identity fields, the day and the closing amount; all other
            // amounts are left unset.
            if (receivablesEoMap.isEmpty() || !receivablesEoMap.containsKey(key)) {
                ReceivablesEo addEo = ReceivablesEo.newInstance();
                addEo.setCustomerId(importDto.getCustomerId());
                addEo.setCustomerCode(importDto.getCustomerCode());
                addEo.setCustomerName(importDto.getCustomerName());
                addEo.setOrgInfoId(importDto.getOrgInfoId());
                addEo.setDay(importDto.getDateStr());
                addEo.setTerminalTotalAmount(importDto.getTerminalTotalAmount());
                addEoList.add(addEo);
            } else {
                ReceivablesEo receivablesEo = receivablesEoMap.get(key);

                // With coverStatus YES, only the closing amount and update time are overwritten on
                // the existing row; otherwise the row is flagged and skipped.
                if (YesNoEnum.YES.getValue().equals(importReqDto.getCoverStatus())) {
                    receivablesEo.setTerminalTotalAmount(importDto.getTerminalTotalAmount());
                    receivablesEo.setUpdateTime(new Date());
                    updateEoList.add(receivablesEo);
                } else {
                    importDto.setErrorReason("客户日期已存在;");
                }
            }
        }

        // Added and updated rows both count as successes; flagged rows count as failures.
        Integer successNum = addEoList.size() + updateEoList.size();

        logger.info("导入应收账款新增数据大小:{}", addEoList.size());
        if (CollectionUtils.isNotEmpty(addEoList)) {
            receivablesDas.insertBatch(addEoList);
        }
        logger.info("导入应收账款更新数据大小:{}", updateEoList.size());
        if (CollectionUtils.isNotEmpty(updateEoList)) {
            receivablesMapper.updateBatch(updateEoList);
        }

        // The returned error file can hold only rows flagged because the customer-day already
        // existed, since every other error aborted the import earlier.
        List<ReceivablesImportDto> list = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(list)) {
            String title = "导入客户返回结果";
            // The current time in milliseconds is appended so that successive exports get distinct
            // file names.
            String fileName = title + System.currentTimeMillis();
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(list, ReceivablesImportDto.class, title, fileName, "xlsx");
                resultDto.setErrorFileUrl(exportUrl);
            } catch (Exception e) {
                e.printStackTrace();
                // An export failure throws, which rolls back the inserts and updates made above.
                throw new BizException("导出异常：" + e.getMessage());
            }
        }
        resultDto.setSuccessSize(successNum);
        // Example: 10 parsed rows with 7 added or updated give a fail size of 3.
        resultDto.setFailSize(resultDto.getTotalSize() - successNum);
        return resultDto;
    }

    /**
     * Opens an HTTP stream to the import file after checking its origin; the caller owns the
     * returned stream and must close it.
     */
    private InputStream getInputStream(String fileUrl) throws IOException {
        URL url = new URL(fileUrl);
        if (!importFileServers.contains(url.getProtocol() + "://" + url.getAuthority())) {
            throw new BizException("导入的文件不在文件服务器上：" + fileUrl);
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //输入流
        return conn.getInputStream();
    }

    /**
     * Returns customers keyed by customer code; an empty code list gives an empty map.
     */
    private Map<String, CustomerRespDto> getOrgCustomerMap(List<String> dealerCodeList) {
        if (CollectionUtils.isEmpty(dealerCodeList)) {
            return new HashMap<>();
        }
        List<CustomerRespDto> customerList =  Lists.newArrayList();
        if (CollectionUtils.isEmpty(customerList)) {
            return new HashMap<>();
        }
        // If two customers share a code, the first one wins.
        return customerList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (k1, k2) -> k1));
    }
}
