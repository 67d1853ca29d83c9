/*
 * Prototype-scoped scheduler task that mirrors the item control task for order control rules:
 * execute asks the order control service for rules matching the enabled value and the current
 * time, then sets each one to the stopped value. before and after are empty. execute returns true
 * once every rule is handled, or false after catching and logging an exception, which also
 * abandons the remaining rules.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderService;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderRuleEo;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 订单管控调度任务
 *
 */
@Component("dealOrderControlScheduled")
@Scope("prototype")
public class DealOrderControlScheduled extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(DealOrderControlScheduled.class);

    @Resource
    private IControlOrderService controlOrderService;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            LOGGER.info("【订单管控调度任务】开始执行时间：{}", DateUtil.getSysDate());
            // getSysDate() is called separately here and in the start log, so the logged start
            // time and the time used for the query can differ slightly.
            List<ControlOrderRuleEo> controlOrderRuleEos
                    = controlOrderService.queryRuleRuleByEnable(RuleEnableEnum.ENABLE.getValue(), DateUtil.getSysDate());

            LOGGER.info("【订单管控调度任务】当前订单过期规则：{}", JSON.toJSONString(controlOrderRuleEos));
            if (!CollectionUtils.isEmpty(controlOrderRuleEos)){
                controlOrderRuleEos.forEach(c-> {
                    controlOrderService.modifyRuleEnable(c.getId(), RuleEnableEnum.STOP.getValue());
                });
            }
            return true;
        } catch (Exception e) {
            LOGGER.error("【订单管控调度任务】出现异常：{}，{}",DateUtil.getSysDate(), JSON.toJSONString(e));
        }
        return false;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
