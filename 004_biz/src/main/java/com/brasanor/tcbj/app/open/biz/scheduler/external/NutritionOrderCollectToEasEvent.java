/*
 * Job that builds a request covering the whole previous calendar day and passes it to the
 * nutritionist service's order-collection-to-EAS call. The task message is not read, and the
 * before and after hooks are empty.
 */
package com.brasanor.tcbj.app.open.biz.scheduler.external;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.app.open.biz.service.INutritionistService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("nutritionOrderCollectToEasEvent")
@Scope("prototype")
public class NutritionOrderCollectToEasEvent extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(NutritionOrderCollectToEasEvent.class);

    @Resource
    private IExternalOutService externalOutService;
    @Resource
    private INutritionistService nutritionistService;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    /**
     * 定时任务执行方法
     * @param taskMsg
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("营养家单据汇总推送至EAS其他出调度任务");

        NutritionCollectReqDto reqDto = new NutritionCollectReqDto();
        // Digits and colons are not pattern letters, so they print literally: run on any day D and
        // the start is D-1 00:00:00 and the end D-1 23:59:59, both in the server's default time
        // zone.
        reqDto.setStartTime(LocalDateTime.now().plusDays(-1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00")));
        reqDto.setEndTime(LocalDateTime.now().plusDays(-1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd 23:59:59")));
        // The returned data is not used; the method returns true once the call completes without
        // throwing.
        RestResponseHelper.extractData(nutritionistService.nutritionOrderCollectToEas(reqDto));
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
