/*
 * Expires the gift-amount result rows of one rule once any of its gift-amount rule records has
 * reached its lose time. execute hands the task content, a rule id, to
 * disabledGiftAmountScheduled. That method reads the rule records, checks their lose times against
 * one timestamp and, if at least one has passed, sets every result row fetched for that rule id to
 * USED. Each row is saved through the result service. execute turns any exception into a false
 * return so the scheduler sees the failure.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.center.control.api.dto.constant.AmountStatusEnum;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftResultService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftResultEo;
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
import org.springframework.util.CollectionUtils;

/**
 * @className: DisabledGiftScheduled
 * @description: 失效赠品额度定时任务
 */
@Component("disabledGiftScheduled")
@Scope("prototype")
public class DisabledGiftScheduled extends SingleTupleScheduleEvent {
    private final Logger logger = LoggerFactory.getLogger(DisabledGiftScheduled.class);

    @Resource
    private ITrControlGiftResultService controlGiftResultService;
    @Resource
    private ITrControlGiftRuleService controlGiftRuleService;

    /**
    * <p>
    *     执行失效赠品额度扣减 ruleId的所有数据
    * </p>
    */
    public void disabledGiftAmountScheduled(String ruleId){

        //操作时间
        Date date = new Date();
        // date is taken once and used both for the lose-time comparison and for the start and end
        // log lines.
        logger.info("【任务调度】开始执行处理失效赠品额度扣减时间 {}", DateUtil.formatDate(DatePattern.DATETIME_PATTERN,date));

        //【1】获取到当前规则下的赠品额度规则
        List<TrControlGiftRuleEo> controlGiftRuleAndDisabled  = controlGiftRuleService.getControlGiftRuleByRuleIds(Lists.newArrayList(Long.valueOf(ruleId)));

        //【2】过滤出当前规则下的失效时间小于等于当前执行时间的记录
        List<TrControlGiftRuleEo> loseGiftAmountList = controlGiftRuleAndDisabled.stream().filter(c -> c.getLoseTime().compareTo(date) <= 0).collect(Collectors.toList());

        //【3】调整赠品额度规则对应的赠品明细表的数据
        if(!CollectionUtils.isEmpty(loseGiftAmountList)){
            // A lose time equal to date counts as reached: with date at 12:00, records losing at
            // 12:00 or earlier pass the filter. One such record is enough, and the result rows are
            // then fetched by rule id alone, so all of them are marked USED, not only those tied
            // to the expired records.
            List<TrControlGiftResultEo> controlGiftResultEos = controlGiftResultService.getControlGiftResultListByRuleId(Lists.newArrayList(Long.valueOf(ruleId)));
            controlGiftResultEos.forEach(c->{
                c.setStatus(AmountStatusEnum.USED.getType());
                TrControlGiftResultReqDto controlGiftResultReqDto = new TrControlGiftResultReqDto();
                // Each entity is copied into a new request DTO because the modify call takes the
                // DTO form; the USED status set just above travels in that copy.
                DtoHelper.eo2Dto(c,controlGiftResultReqDto);
                controlGiftResultService.modifyTrControlGiftResult(controlGiftResultReqDto);
            });

        }
        // date still holds the value captured at the start, so this end line logs the start time,
        // not the moment the work finished.
        logger.info("【任务调度】结束执行处理失效赠品额度扣减时间 {}", DateUtil.formatDate(DatePattern.DATETIME_PATTERN,date));

    }

    @Override
    public void before(TaskMsg taskMsg) {
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Any exception, including a non-numeric ruleId, is logged with its cause and reported
        // to the scheduler as false.
        try{
            disabledGiftAmountScheduled(taskMsg.getContent());
            return true;
        }catch (Exception e){
            logger.error("【任务调度】处理失效赠品额度扣减失败 ruleId {}", taskMsg.getContent(), e);
            return false;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
