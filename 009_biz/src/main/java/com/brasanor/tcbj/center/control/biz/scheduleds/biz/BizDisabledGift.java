/*
 * Schedules a one-shot task with the scheduler service at a given instant, carrying a rule id as
 * its only parameter, and then switches it on. createTasks fills the request from two configured
 * codes and the connector instance and tenant constants. It turns the instant into a schedule
 * expression and calls addWithBiz. Only when the reply's result code is "0" does it call
 * enableById with the new id. The caller gets that id back, or null when a scheduler call throws.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds.biz;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class BizDisabledGift {

    private final Logger logger = LoggerFactory.getLogger(BizDisabledGift.class);

    @Resource
    private ITaskApi iTaskApi;

    /**
     * Sent as the request's bizCode; read from the gift.disabled configuration key, while appCode
     * comes from the shared app_code key.
     */
    @Value("${scheduler.client.gift.disabled.appBizCode}")
    private String appBizCode;

    @Value("${scheduler.client.app_code}")
    private String appCode;

    public Long createTasks(Date endTime, Long ruleId) {
        TaskAndBizCreateReqDto taskAndBizCreateReqDto = new TaskAndBizCreateReqDto();
        taskAndBizCreateReqDto.setBizName("处理失效赠品额度扣减");
        taskAndBizCreateReqDto.setAppCode(appCode);
        taskAndBizCreateReqDto.setBizCode(appBizCode);
        taskAndBizCreateReqDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
        // The pattern gives a seconds-first cron string fixed to one instant, with "?" for day of
        // week and the year last, so it matches only once; e.g. 14:05:09 on day 03 of month 07
        // formats as "09 05 14 03 07 ? " followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("ss mm HH dd MM ? yyyy");
        // Fixing the zone makes the fields Shanghai wall-clock values whatever the JVM's default
        // zone is.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String scheduleExpression = sdf.format(endTime);
        taskAndBizCreateReqDto.setScheduleExpression(scheduleExpression);
        taskAndBizCreateReqDto.setShardType("SINGLE");
        taskAndBizCreateReqDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
        taskAndBizCreateReqDto.setTaskName("处理失效赠品额度扣减_" + System.currentTimeMillis());
        // ruleId must be non-null: this runs before the try block, so a null id throws out of the
        // method instead of yielding null.
        taskAndBizCreateReqDto.setParams(ruleId.toString());
        taskAndBizCreateReqDto.setTaskCode(String.valueOf(System.currentTimeMillis()));
        logger.info("【任务调度】开始创建处理失效赠品额度扣减：{}", JSON.toJSONString(taskAndBizCreateReqDto));
        try {
            RestResponse<Long> taskIdRestResponse = iTaskApi.addWithBiz(taskAndBizCreateReqDto);
            // Enabling needs a non-null reply whose result code equals the string "0"; any other
            // reply leaves the task as created.
            if (null != taskIdRestResponse && String.valueOf(0).equals(taskIdRestResponse.getResultCode())) {
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
                requestDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
                iTaskApi.enableById(taskIdRestResponse.getData(), ObjectHelper.bean2Json(requestDto));
            }
            // The reply's id is returned even when enabling was skipped, so a non-null result
            // alone does not show the task is active.
            return taskIdRestResponse.getData();
        } catch (Exception e) {
            // Any exception from either scheduler call is printed and turned into a null return.
            e.printStackTrace();
            return null;
        }

    }

}
