/*
 * Moves the gift-amount rule records of one rule id through their status values when the scheduler
 * fires. The task content is parsed as that rule id, the records are fetched once, and two passes
 * over the same fetched list write status changes back through the rule service one record at a
 * time. The first pass looks only at records still in USE and decides by start time. The second
 * pass takes every record whose end time has passed and marks it USED. Both passes compare against
 * one timestamp taken at the start of execute.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.center.control.api.dto.constant.AmountStatusEnum;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRuleEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 赠品额度规则状态处理
 * </p>
 *
 */
@Component("disabledGiftRuleScheduled")
@Scope("prototype")
public class DisabledGiftRuleScheduled extends SingleTupleScheduleEvent {
    private final Logger logger = LoggerFactory.getLogger(DisabledGiftRuleScheduled.class);

    @Resource
    private ITrControlGiftRuleService controlGiftRuleService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("开始执行赠品额度规则状态处理---");

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        /**
         * <p>
         *     taskMsg.getContent()  指定ruleId下的所有赠品品规
         * </p>
         */
        String content = taskMsg.getContent();
        logger.info("【调度任务】执行参数：{}", content);

        //赠品额度规则状态处理时间
        Date date = new Date();

        // Long.valueOf throws NumberFormatException when the content is not a decimal number, and
        // execute does not catch it, so such a run fails before any record is read.
        List<TrControlGiftRuleEo> controlGiftRuleAndDisabled  = controlGiftRuleService.getControlGiftRuleByRuleIds(Lists.newArrayList(Long.valueOf(content)));
        //筛选状态为USE的规则，按开始执行时间更新状态
        List<TrControlGiftRuleEo> setGiftRuleList = controlGiftRuleAndDisabled.stream().filter(c -> c.getStatus().equals(AmountStatusEnum.USE.getType())).collect(Collectors.toList());
        // Only records whose status equals USE reach this loop; records already USING or USED are
        // touched only by the second pass.
        if(!ObjectUtils.isEmpty(setGiftRuleList)){
            // Every USE record is updated.
            for (TrControlGiftRuleEo controlGiftRuleEo : setGiftRuleList) {
            AssertUtils.notNull(controlGiftRuleEo.getControlStartTime(),"开始执行时间不允许为空");
            // A record stays USE only while its start time is strictly after date. With a start of
            // 10:00, a run at 09:59 keeps USE, while a run at exactly 10:00 compares equal and
            // gives USING.
            controlGiftRuleEo.setStatus(controlGiftRuleEo.getControlStartTime().compareTo(date) == 1 ?
                    AmountStatusEnum.USE.getType() : AmountStatusEnum.USING.getType());
            logger.info("【赠品额度规则状态处理】当前需要处理数据:{}", JSON.toJSONString(setGiftRuleList));
            // Each record is saved as soon as its status is set, so an exception on a later record
            // leaves the earlier ones already updated.
            controlGiftRuleService.modifyControlGiftRule(controlGiftRuleEo);
            }
        }

        //【执行结束时间<=now】 将赠品额度规则状态改成使用完成
        List<TrControlGiftRuleEo> controlGiftRuleEos = controlGiftRuleAndDisabled.stream().filter(c -> c.getControlEndTime().compareTo(date) <= 0).collect(Collectors.toList());
        // This filter runs over the full fetched list, including objects the first pass just
        // changed. A record moved to USING above is therefore set again here when its end time is
        // at or before date, and it is saved a second time.
        if(!ObjectUtils.isEmpty(controlGiftRuleEos)){
            for (TrControlGiftRuleEo controlGiftRuleEo : controlGiftRuleEos) {
            AssertUtils.notNull(controlGiftRuleEo.getControlEndTime(),"执行时间不允许为空");
            controlGiftRuleEo.setStatus(controlGiftRuleEo.getControlEndTime().compareTo(date) == 1 ?
                    AmountStatusEnum.USING.getType() : AmountStatusEnum.USED.getType());
            logger.info("【赠品额度规则状态处理】当前需要处理数据:{}", JSON.toJSONString(controlGiftRuleEos));
            controlGiftRuleService.modifyControlGiftRule(controlGiftRuleEo);
            }
        }

        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
