/*
 * A prototype-scoped task run by the cube scheduler: each execute fetches the item control rules
 * the service returns for the enabled value and the current time, and switches every one of them
 * to the stopped value. The before and after hooks do nothing. The boolean result tells the
 * scheduler whether the run finished, false meaning an exception was caught and logged.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.biz.service.IControlItemService;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemRuleEo;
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
 * 单品管控调度任务
 *
 */
@Component("dealItemControlScheduled")
@Scope("prototype")
public class DealItemControlScheduled extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(DealItemControlScheduled.class);

    @Resource
    private IControlItemService controlItemService;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            LOGGER.info("【单品管控调度任务】开始执行时间：{}", DateUtil.getSysDate());
            List<ControlItemRuleEo> controlItemRuleEos
                    = controlItemService.queryRuleRuleByEnable(RuleEnableEnum.ENABLE.getValue(), DateUtil.getSysDate());

            LOGGER.info("【单品管控调度任务】当前订单过期规则：{}", JSON.toJSONString(controlItemRuleEos));
            if (!CollectionUtils.isEmpty(controlItemRuleEos)){
                // Rules are stopped one service call at a time; an exception in any call skips the
                // remaining rules and the method returns false.
                controlItemRuleEos.forEach(c-> controlItemService.modifyRuleEnable(c.getId(), RuleEnableEnum.STOP.getValue()));
            }
            return true;
        } catch (Exception e) {
            // The exception is serialized with fastjson into the message rather than passed to the
            // logger as a throwable.
            LOGGER.error("【单品管控调度任务】调度任务出现异常：{},{}",DateUtil.getSysDate(), JSON.toJSONString(e));
        }
        return false;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
