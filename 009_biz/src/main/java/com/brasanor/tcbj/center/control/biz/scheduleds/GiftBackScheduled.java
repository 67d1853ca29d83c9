/*
 * Returns advanced gift amounts whose grant records are pending return. It works either on one
 * record named in the task content or, when the content is blank, on every record the grant record
 * service reports as pending return at the current time. For each record, backGiftAmountAndRecord
 * first posts a bill entry through the result service and then marks the record RETURNED and saves
 * it. The bill entry carries the record's rule, customer, org, advance amount, amount type and
 * grant number. execute passes the content straight through and reports true; exceptions from
 * lookups, assertions or service calls are not caught there.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountGrantStatus;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountWayEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftGrantRecordService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftResultService;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftGrantRecordEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @className: GiftBackScheduled
 * @description: 回收预支额度定时任务
 */
@Component("giftBackScheduled")
@Scope("prototype")
public class GiftBackScheduled extends SingleTupleScheduleEvent {
    private final Logger logger = LoggerFactory.getLogger(DisabledGiftScheduled.class);

    @Resource
    private ITrControlGiftGrantRecordService controlGiftGrantRecordService;

    @Resource
    private ITrControlGiftResultService controlGiftResultService;

    /**
     * <p>
     *     回收预支额度并记录修改
     * </p>
     * @param grantId 发放记录id，为空时处理当前时间点所有待回收记录
     */
    public void disabledGiftAmountScheduled(String grantId){
        //操作时间
        Date date = new Date();
        logger.info("【任务调度】开始处理即将回收的预支额度 {}", DateUtil.formatDate(DatePattern.DATETIME_PATTERN,date));
        //如果发放记录存在则走手动执行
        if(StringUtils.isNoneBlank(grantId)){
            // This branch runs only when isNoneBlank holds, meaning the content is non-null and
            // has a non-whitespace character. Null, empty and all-space content take the batch
            // branch below, and a non-numeric id makes Long.valueOf throw.
            TrControlGiftGrantRecordRespDto giftGrantRecordRespDto = controlGiftGrantRecordService.queryById(Long.valueOf(grantId));
            //【1】预支额度待回收
            if(giftGrantRecordRespDto.getStatus().equals(GiftAmountGrantStatus.PENDING_RETURN.getType())){
                //【2】将回收赠品额度，并修改赠品额度发放信息记录中的赠品额度变更状态
                TrControlGiftGrantRecordEo controlGiftGrantRecordEo = new TrControlGiftGrantRecordEo();
                // Reached only for a record in PENDING_RETURN; any other status is skipped without
                // a message. A repeated manual run on the same id therefore returns the amount
                // once, since the first run leaves the record RETURNED. The response DTO is copied
                // into a new entity so both branches hand backGiftAmountAndRecord the same entity
                // type.
                DtoHelper.dto2Eo(giftGrantRecordRespDto,controlGiftGrantRecordEo);
                 backGiftAmountAndRecord(controlGiftGrantRecordEo);
            }
        }else{
            //【1】获取当前时间点赠品额度待回收的数据
            List<TrControlGiftGrantRecordEo> controlGiftGrantRecordAndPendingReturn = controlGiftGrantRecordService.getControlGiftGrantRecordAndReturn(date, GiftAmountGrantStatus.PENDING_RETURN.getType());
            // An empty batch is passed to AssertUtils.notEmpty with a message that nothing is
            // pending return at this time, instead of the run finishing quietly.
            AssertUtils.notEmpty(controlGiftGrantRecordAndPendingReturn,"当前时间点不存在待归还数据");

            //【2】循环回收赠品额度，并修改赠品额度发放信息记录中的赠品额度变更状态
            controlGiftGrantRecordAndPendingReturn.forEach(c->{
                backGiftAmountAndRecord(c);
            });
        }

    }

    /**
     * <p>
     *     回收预支额度并修改状态
     * </p>
     * @param giftGrantRecordEo 发放记录
     */
    public void backGiftAmountAndRecord(TrControlGiftGrantRecordEo giftGrantRecordEo){
        //回收预支额度
        BizControlGiftResultReqDto bizControlGiftResultReqDto = new BizControlGiftResultReqDto(giftGrantRecordEo.getRuleId(),giftGrantRecordEo.getCustomerCode(),
                giftGrantRecordEo.getCustomerName(),giftGrantRecordEo.getOrgId(),giftGrantRecordEo.getAdvanceAmount(),
                giftGrantRecordEo.getAmountType(),giftGrantRecordEo.getGrantNo(), GiftAmountWayEnum.WAY_09.getType(),null);
        // The bill entry uses way type WAY_09 and a null last argument. The status changes to
        // RETURNED only after this call returns, so if it throws, the stored record stays
        // PENDING_RETURN.
        controlGiftResultService.modifyBillData(bizControlGiftResultReqDto);

        //修改赠品额度状态变更
        giftGrantRecordEo.setStatus(GiftAmountGrantStatus.RETURNED.getType());
        TrControlGiftGrantRecordReqDto controlGiftGrantRecordReqDto = new TrControlGiftGrantRecordReqDto();
        // The copy is made after the status change so the saved DTO carries RETURNED.
        DtoHelper.eo2Dto(giftGrantRecordEo,controlGiftGrantRecordReqDto);
        controlGiftGrantRecordService.modifyTrControlGiftGrantRecord(controlGiftGrantRecordReqDto);
    }

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        disabledGiftAmountScheduled(taskMsg.getContent());
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
