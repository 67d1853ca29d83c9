/*
 * Grants advanced gift amounts whose grant records are pending send. It works either on one record
 * named in the task content or, when the content is blank, on every record the grant record
 * service reports as pending send at the current time. For each record, grantGiftAmountAndRecord
 * picks the record's next status from its return flag, posts a bill entry through the result
 * service and then saves the record. The bill entry carries the record's rule, customer, org,
 * advance amount, amount type and grant number. Records flagged for return become PENDING_RETURN,
 * the status the return task in this package acts on. execute passes the content through and
 * reports true without catching exceptions.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountGrantIsReturnEnum;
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
 * @className: GiftGrantScheduled
 * @description: 发放预支额度定时任务
 *
 */
@Component("giftGrantScheduled")
@Scope("prototype")
public class GiftGrantScheduled extends SingleTupleScheduleEvent {
    private final Logger logger = LoggerFactory.getLogger(DisabledGiftScheduled.class);

    @Resource
    private ITrControlGiftGrantRecordService controlGiftGrantRecordService;

    @Resource
    private ITrControlGiftResultService controlGiftResultService;

    /**
     * <p>
     *     发放赠品额度并记录修改
     * </p>
     * @param grantId 发放记录id，为空时处理当前时间点所有待发放记录
     */
    public void disabledGiftAmountScheduled(String grantId){
        //操作时间
        Date date = new Date();
        logger.info("【任务调度】开始处理即将发放的预支额度 {}", DateUtil.formatDate(DatePattern.DATETIME_PATTERN,date));
        //如果发放记录存在则走手动执行
        if(StringUtils.isNoneBlank(grantId)){
            // As in the return task, null or all-whitespace content takes the batch branch, and
            // non-numeric content makes Long.valueOf throw here.
            TrControlGiftGrantRecordRespDto giftGrantRecordRespDto = controlGiftGrantRecordService.queryById(Long.valueOf(grantId));
            //【1】发放时间到期且预支额度待发放
            if(giftGrantRecordRespDto.getGrantTime().compareTo(date) == -1 && giftGrantRecordRespDto.getStatus().equals(GiftAmountGrantStatus.PENDING_SEND.getType())){
                //【2】发放赠品额度，并修改赠品额度发放信息记录中的赠品额度变更状态
                TrControlGiftGrantRecordEo controlGiftGrantRecordEo = new TrControlGiftGrantRecordEo();
                // Reached only when the grant time is strictly before date, since Date.compareTo
                // gives -1 only then, and the status is still PENDING_SEND. A grant time equal to
                // now waits for a later run, and a record already moved past PENDING_SEND is
                // skipped, so repeating a manual run does not grant twice.
                DtoHelper.dto2Eo(giftGrantRecordRespDto,controlGiftGrantRecordEo);
                grantGiftAmountAndRecord(controlGiftGrantRecordEo);
            }
        }else{
            //【1】获取当前时间点赠品额度待发放的数据
            List<TrControlGiftGrantRecordEo> controlGiftGrantRecordAndPendingSend = controlGiftGrantRecordService.getControlGiftGrantRecordAndPendingSend(date, GiftAmountGrantStatus.PENDING_SEND.getType());
            // An empty batch is passed to AssertUtils.notEmpty with a message that nothing is
            // pending send at this time, rather than ending quietly.
            AssertUtils.notEmpty(controlGiftGrantRecordAndPendingSend,"当前时间点不存在待发放数据");

            //【2】循环发放赠品额度，并修改赠品额度发放信息记录中的赠品额度变更状态
            controlGiftGrantRecordAndPendingSend.forEach(c->{
                // Records are granted and saved one at a time, so an exception stops the loop with
                // earlier records already updated.
                grantGiftAmountAndRecord(c);
            });
        }

    }

    /**
     * <p>
     *     更新记录与额度发放
     * </p>
     * @param giftGrantRecordEo 发放记录
     */
    public void grantGiftAmountAndRecord(TrControlGiftGrantRecordEo giftGrantRecordEo){
        //如果预支额度不归还则发放后直接修改额度发放记录的状态为无需归还
        giftGrantRecordEo.setStatus(GiftAmountGrantIsReturnEnum.NEED.getType().equals(giftGrantRecordEo.getIsReturn()) ?
                GiftAmountGrantStatus.PENDING_RETURN.getType() : GiftAmountGrantStatus.NOT_NEED.getType());

        //定时发放额度
        BizControlGiftResultReqDto bizControlGiftResultReqDto = new BizControlGiftResultReqDto(giftGrantRecordEo.getRuleId(),giftGrantRecordEo.getCustomerCode(),
                giftGrantRecordEo.getCustomerName(),giftGrantRecordEo.getOrgId(),giftGrantRecordEo.getAdvanceAmount(),
                giftGrantRecordEo.getAmountType(),giftGrantRecordEo.getGrantNo(), GiftAmountWayEnum.WAY_08.getType(),null);
        // The status was chosen above with NEED.getType() as the receiver of equals, so a null
        // return flag does not throw and falls to NOT_NEED, as does any other value. That status
        // sits only on the entity until the save below, which runs after this WAY_08 bill call
        // returns, so a failure here leaves the stored record PENDING_SEND.
        controlGiftResultService.modifyBillData(bizControlGiftResultReqDto);

        //修改状态
        TrControlGiftGrantRecordReqDto controlGiftGrantRecordReqDto = new TrControlGiftGrantRecordReqDto();
        // The copy is made after the status was set, so the saved DTO carries PENDING_RETURN or
        // NOT_NEED.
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
