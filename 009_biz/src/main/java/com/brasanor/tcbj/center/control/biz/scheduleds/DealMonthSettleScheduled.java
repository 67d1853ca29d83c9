/*
 * Settles order amount records at month start. execute passes an optional yyyy-MM-dd date to
 * dealLastMonthSettle, which derives that month and the one before and pages through their
 * records, one transaction per page. batchItemAmountRule groups each page by org plus customer and
 * hands complete groups to settleMonthData; groups cut by a page boundary wait in a shared list.
 * settleMonthData marks last month's record USED and this month's USING. When last month was not
 * month-settled and left a positive surplus, it carries that surplus into this month through
 * handleAmount, first inserting an empty current-month record if none exists.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.center.control.api.dto.constant.AmountStatusEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.IsMonthSettleEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.TradeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountOptVo;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRuleService;
import com.brasanor.tcbj.center.control.dao.das.TrControlItemAmountRuleDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountRuleEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ObjectUtils;

/**
 * 每个月初处理上月订货额度，把上月未使用的订货额度进行结转，扣除，及上月额度记录处理
 *
 */
@Component("dealMonthSettleScheduled")
@Scope("prototype")
public class DealMonthSettleScheduled extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(DealMonthSettleScheduled.class);
    @Resource
    private TrControlItemAmountRuleDas trControlItemAmountRuleDas;
    @Resource
    private ITrControlItemAmountRuleService itemAmountRuleService;
    @Resource
    private ITrControlItemAmountRuleService controlItemAmountRuleService;
    @Resource
    private PlatformTransactionManager transactionManager;

    /**
     * Rows fetched per page; the offset is (pageNo - 1) * PAGESIZE, so page 3 starts at row 40000.
     */
    private static final Integer PAGESIZE = 20000;

    /**
     *
     * @param dateString 入参月初时间
     */
    public void dealLastMonthSettle(String dateString) {
        //起始页
        Integer pageNo = 1;
        //月初时间点
        Date date = null;
        // Blank or null task content falls back to the current date, so the run settles the
        // current month against the one before it.
        if (StringUtils.isNoneBlank(dateString)) {
            date = DateUtil.parseDate(dateString, "yyyy-MM-dd");
        } else {
            date = new Date();
        }
        //当前月份
        String nowMonth = DateUtil.formatDate(DatePattern.DATE_PATTERN, date);
        //上个月份
        String lastMonth = DateUtil.formatDate(DatePattern.DATE_PATTERN, DateUtil.addMonths(date, -1));

        LOGGER.info("【开始执行订货额度月结处理】订货额度月结处理时间时间点：{}", JSON.toJSONString(Arrays.asList(nowMonth, lastMonth)));

        // Shared across all pages: holds org-customer groups that had fewer than two records in a
        // page, waiting for their partner on a later page.
        List<TrControlItemAmountRuleEo> resultList = Lists.newArrayList();
        Boolean result = true;
        while (result) {
            // Copied into an effectively final local because the lambda cannot capture pageNo,
            // which is reassigned below.
            Integer currentPageNo = pageNo;
            // Each page runs in its own TransactionTemplate transaction; a runtime exception rolls
            // back only that page and propagates, ending the loop with earlier pages committed.
            // The loop stops once batchItemAmountRule returns false.
            result = new TransactionTemplate(transactionManager).execute(
                    status -> batchItemAmountRule(resultList, nowMonth, lastMonth, currentPageNo, PAGESIZE));
            pageNo++;
        }
    }

    @Transactional(rollbackFor = Exception.class)
    public Boolean batchItemAmountRule(List<TrControlItemAmountRuleEo> resultList,String nowMonth, String lastMonth ,Integer pageNo, Integer pageSize){
        LOGGER.info("【订货额度月结处理】遗漏单次额度数据：{}", JSON.toJSONString(resultList));

        //按页查询订货额度数据
        List<TrControlItemAmountRuleEo> trControlItemAmountRuleEos = itemAmountRuleService
                .queryTrControlItemAmountRuleListOrderByCustomerCode(Arrays.asList(nowMonth, lastMonth), (pageNo - 1) * pageSize, pageSize);

        // An empty page ends paging: the deferred single records are grouped and settled as they
        // are, and returning false stops the caller's loop.
        if (ObjectUtils.isEmpty(trControlItemAmountRuleEos)){
            Map<String, List<TrControlItemAmountRuleEo>> collect = resultList.stream()
                    .collect(Collectors.groupingBy(c -> c.getOrgId() + c.getCustomerCode()));
            collect.forEach((k, v) ->  settleMonthData(v,nowMonth, lastMonth));
            return false;
        }

        /*
            合并上一页遗留数据后按公司+客户分组，不足2条的留到下一页处理
        */
        trControlItemAmountRuleEos.addAll(resultList);
        resultList.clear();
        Map<String, List<TrControlItemAmountRuleEo>> collect = trControlItemAmountRuleEos.stream().collect(Collectors.groupingBy(c -> c.getOrgId() + c.getCustomerCode()));
        collect.forEach((k,v) -> {
            // Example: a page ending with customer A's last-month record defers it here; the next
            // page brings A's current-month record, and the merged group of two is settled then.
            if( v.size() < 2) {
                resultList.addAll(v);
                return;
            }
            //处理订货额度记录
            settleMonthData(v,nowMonth, lastMonth);
        });
        return true;
    }

    /**
     * 处理月份金额记录及结转
     * @param itemAmountRuleEos 客户和公司的对应的订货额度列表
     * @param nowMonth 当前月
     * @param lastMonth 上个月
     */
    public void settleMonthData(List<TrControlItemAmountRuleEo> itemAmountRuleEos, String nowMonth, String lastMonth) {
        //默认某个公司和某个客户只有2条数据
        Map<Date, List<TrControlItemAmountRuleEo>> collectMap = itemAmountRuleEos.stream()
                .collect(Collectors.groupingBy(TrControlItemAmountRuleEo::getAmountTime));

        // Map lookup uses Date equality, so a record matches only when its amount time equals the
        // parsed month value exactly; a missing month yields an empty list.
        List<TrControlItemAmountRuleEo> controlItemAmountRuleEoNowList = collectMap.getOrDefault(DateUtil.parseDate(nowMonth,
                DatePattern.DATE_PATTERN.getPattern()), Lists.newArrayList());
        List<TrControlItemAmountRuleEo> controlItemAmountRuleEoLastList = collectMap.getOrDefault(DateUtil.parseDate(lastMonth,
                DatePattern.DATE_PATTERN.getPattern()), Lists.newArrayList());

        //若不为0，一定有值
        TrControlItemAmountRuleEo itemAmountRuleEoNow = ObjectUtils.isEmpty(controlItemAmountRuleEoNowList) ? null: controlItemAmountRuleEoNowList.stream().findFirst().get();
        TrControlItemAmountRuleEo itemAmountRuleEoLast = ObjectUtils.isEmpty(controlItemAmountRuleEoLastList) ? null:controlItemAmountRuleEoLastList.stream().findFirst().get();

        /*
                1.若上月额度规则不为空， 失效上月规则；
                2.若本月规则不为空，生效本月订货额度规则
         */
        if (!ObjectUtils.isEmpty(itemAmountRuleEoLast)){
            //失效处理
            itemAmountRuleEoLast.setStatus(AmountStatusEnum.USED.getType());
            int lastResult = trControlItemAmountRuleDas.update(itemAmountRuleEoLast);
            if (lastResult < 0) {
                LOGGER.error("【月订货额度定时任务】处理失效订货额度异常：{}", JSON.toJSONString(itemAmountRuleEoLast));
            }
        }
        if (!ObjectUtils.isEmpty(itemAmountRuleEoNow)){
            //生效处理
            itemAmountRuleEoNow.setStatus(AmountStatusEnum.USING.getType());
            int nowResult = trControlItemAmountRuleDas.update(itemAmountRuleEoNow);
            if (nowResult < 0) {
                LOGGER.error("【月订货额度定时任务】处理当月订货额度异常：{}", JSON.toJSONString(itemAmountRuleEoNow));
            }
        }

        /*
                当前集合小于2条时：
                    1.若无上月额度，直接返回
                    2.若上月额度为非月结且有剩余，则插入当前月份默认订货额度规则
        */
        if (itemAmountRuleEos.size() < 2) {
            if (ObjectUtils.isEmpty(itemAmountRuleEoLast)) return;
            else if (!ObjectUtils.isEmpty(itemAmountRuleEoLast) && IsMonthSettleEnum.SETTLE_FALSE.getType().equals(itemAmountRuleEoLast.getIsMonthSettle())
                    && itemAmountRuleEoLast.getSurplusAmount().compareTo(BigDecimal.ZERO) == 1) {
                // Example: last month is not month-settled with surplus 300 and no current record
                // exists, so a zero-amount, not month-settled, USING record for the same customer
                // and org is inserted and then receives the 300 below.
                TrControlItemAmountRuleEo itemAmountRuleEo = new TrControlItemAmountRuleEo(itemAmountRuleEoLast.getCustomerCode(), itemAmountRuleEoLast.getCustomerName(), DateUtil.parseDate(nowMonth, "yyyy-MM-dd"), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, IsMonthSettleEnum.SETTLE_FALSE.getType(), AmountStatusEnum.USING.getType(), itemAmountRuleEoLast.getOrgId());
                int result = trControlItemAmountRuleDas.insert(itemAmountRuleEo);
                if (result < 0) {
                    LOGGER.error("【月订货额度定时任务】处理转月结，默认插入当前月份订货额度规则：{}", JSON.toJSONString(itemAmountRuleEo));
                }
                itemAmountRuleEoNow = itemAmountRuleEo;
            }
        }

        /*
                计算上月额度补偿，上月额度为非月结且有剩余，则进行剩余额度补偿
         */
        if (IsMonthSettleEnum.SETTLE_FALSE.getType().equals(itemAmountRuleEoLast.getIsMonthSettle())
                    && itemAmountRuleEoLast.getSurplusAmount().compareTo(BigDecimal.ZERO) == 1){
            ItemAmountOptVo itemAmountOptVo = new ItemAmountOptVo();
            itemAmountOptVo.setCustomerCode(itemAmountRuleEoLast.getCustomerCode());
            itemAmountOptVo.setCustomerName(itemAmountRuleEoLast.getCustomerName());
            itemAmountOptVo.setId(itemAmountRuleEoNow.getId());
            itemAmountOptVo.setAmount(itemAmountRuleEoLast.getSurplusAmount());
            itemAmountOptVo.setTypeEnum(TradeTypeEnum.AMOUNT_MONTH_SETTLE);
            itemAmountOptVo.setOrgId(itemAmountRuleEoLast.getOrgId());
            itemAmountOptVo.setAmountTime(itemAmountRuleEoNow.getAmountTime());
            itemAmountRuleService.handleAmount(itemAmountOptVo);
        }
    }

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Exceptions from the settlement are not caught here, so true is returned only after every
        // page has been processed.
        String content = taskMsg.getContent();
        LOGGER.info("【月订货额度调度任务】调度传递参数：{}", content);
        dealLastMonthSettle(content);
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
