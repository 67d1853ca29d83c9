/*
 * Scheduled event that copies gift package records for a time window from an external query into
 * local storage. before puts a fresh request id into the logging context. execute parses the task
 * message content as the window and falls back to the last five minutes when the window is missing
 * or incomplete. It then queries the external service, converts the response items to request DTOs
 * and saves them in one batch add.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.excel.util.DateUtils;
import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 同步礼盒信息调度
 */
@Component("SyncGiftPackageInfoEvent")
@Scope("prototype")
public class SyncGiftPackageInfoEvent extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SyncGiftPackageInfoEvent.class);

    @Resource
    private IExternalOutService externalOutService;
    @Resource
    private IGiftPackageInfoService giftPackageInfoService;
    

    @Override
    public void before(TaskMsg taskMsg) {
        // The SLF4J MDC is per thread, so this id tags the log lines written on the same thread
        // during the run.
        MDC.put("yes.req.requestId", RequestId.createReqId());
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("同步礼盒信息调度：{}", JSON.toJSONString(taskMsg.getContent()));

        // A null result, or a blank begin or end date, replaces the whole request with the default
        // window; a half-filled window is not completed.
        GiftPackageInfoReqDto reqDto = JSON.parseObject(taskMsg.getContent(), GiftPackageInfoReqDto.class);
        //可指定时间同步，也可默认五分钟前
        if (ObjectUtils.isEmpty(reqDto) || StringUtils.isBlank(reqDto.getBeginDate()) || StringUtils.isBlank(reqDto.getEndDate())) {
            reqDto = new GiftPackageInfoReqDto();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            reqDto.setEndDate(DateUtils.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            // The end date is formatted before five minutes are subtracted from the same calendar,
            // so a run at 10:07:30 queries from 10:02:30 to 10:07:30.
            calendar.add(Calendar.MINUTE, -5);
            reqDto.setBeginDate(DateUtils.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
        }

        List<GiftPackageInfoRespDto> dtoList = externalOutService.queryGiftPackageInfoByTime(reqDto);
        if (CollectionUtil.isEmpty(dtoList)) {
            logger.info("无数据需同步");
            return true;
        }

        List<GiftPackageInfoReqDto> list = new ArrayList<>();
        // list starts empty and is filled from dtoList as GiftPackageInfoReqDto objects before the
        // batch add.
        CubeBeanUtils.copyCollection(list, dtoList, GiftPackageInfoReqDto.class);
        giftPackageInfoService.addBatchGiftPackageInfo(list);
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
