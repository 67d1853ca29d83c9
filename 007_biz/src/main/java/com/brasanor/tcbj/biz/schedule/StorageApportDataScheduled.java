/*
 * Scheduled job that loads storage-charge apportionment records for the whole month before a
 * reference date and stores them with a batch insert. The reference date is the task message
 * content read as yyyy-MM-dd, or the start of today when the content is blank. Two private helpers
 * turn it into the first and last day of the previous month, which bound the service query. The
 * returned DTOs are copied into entity objects before insertion, and the job returns false only
 * when an exception is caught.
 */
package com.brasanor.tcbj.biz.schedule;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.biz.service.IStorageChargeApportionService;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionEo;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.google.common.collect.Lists;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("storageApportDataScheduled")
@Scope("prototype")
public class StorageApportDataScheduled extends SingleTupleScheduleEvent {

    private final static Logger LOGGER = LoggerFactory.getLogger(StorageApportDataScheduled.class);

    @Resource
    private IStorageChargeApportionService storageChargeApportionService;

    @Override
    public void before(TaskMsg taskMsg) {
        MDC.put("yes.req.requestId", RequestId.createReqId());
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        LOGGER.info("生成仓储明细分摊数据");
        try {
            // Blank or whitespace-only content falls back to the start of the current day;
            // otherwise the content is expected as a yyyy-MM-dd date.
            Date date =StringUtils.isNotBlank(taskMsg.getContent())? DateUtil.parse(taskMsg.getContent(), "yyyy-MM-dd"): com.brasanor.cube.utils.DateUtil.getDayBegin(new Date());
            List<StorageChargeApportionReqDto> storageChargeApportionReqDtos = storageChargeApportionService.queryTimeRangeStorageChargeApportion(getMonthBeforeLastFirstDay(date), getMonthBeforeLastLastDay(date));
            // isNotEmpty is false for both null and an empty list, so in those cases nothing is
            // inserted and the job still reports success.
            if (CollectionUtils.isNotEmpty(storageChargeApportionReqDtos)) {
                LOGGER.info("插入分摊数据：{}", JSON.toJSONString(storageChargeApportionReqDtos));
                List<StorageChargeApportionEo> storageChargeApportionEos = Lists.newArrayList();
                // Fills the entity list from the DTOs, because insertBatch takes entity objects
                // rather than request DTOs.
                DtoHelper.dtoList2EoList(storageChargeApportionReqDtos, storageChargeApportionEos, StorageChargeApportionEo.class);
                storageChargeApportionService.insertBatch(storageChargeApportionEos);
            }
            return true;
        } catch (Exception e) {
            LOGGER.error("仓储费用分摊维度校验数据异常");
            LOGGER.error(e.getMessage(), e);
            return false;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

    /**
     *  获取给定日期上个月月初
     */
    private Date getMonthBeforeLastFirstDay(Date date){
        // Worked case: an input of 15 March becomes 15 February after adding -1 month, and setting
        // the day to 1 gives 1 February; the time of day of the input is kept, in the JVM default
        // time zone.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DATE, 1);
        return c.getTime();
    }
    /**
     *  获取给定日期上个月月末
     */
    private Date getMonthBeforeLastLastDay(Date date){
        // Adding -1 month first clamps the day when the earlier month is shorter (31 March becomes
        // 28 or 29 February), then the day is set to that month's actual maximum, so the result is
        // its last calendar day at the input's time of day.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }
}
