/*
 * Registers a single-fire scheduler task at a grant's effective date, carrying the grant id, and
 * then turns it on. createTasks builds the request from the configured grant business code, the
 * shared app code and the connector instance and tenant constants. It formats the date into a
 * one-time cron expression and submits it with addWithBiz. It calls enableById only if the result
 * code is "0". It returns the new task id, or null if either scheduler call throws.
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
import org.springframework.util.ObjectUtils;

@Component
public class BizGrantadvanceGift {

    private final Logger logger = LoggerFactory.getLogger(BizGrantadvanceGift.class);

    @Resource
    private ITaskApi iTaskApi;

    /**
     * Business code from the gift.grant configuration key, naming the handler the scheduler runs
     * for this task.
     */
    @Value("${scheduler.client.gift.grant.appBizCode}")
    private String grantAppBizCode;

    @Value("${scheduler.client.app_code}")
    private String appCode;

    /**
     * 处理赠品预支额度发放
     */
    public Long createTasks(Date effectiveDate, Long grantId) {
        TaskAndBizCreateReqDto taskAndBizCreateReqDto = new TaskAndBizCreateReqDto();
        taskAndBizCreateReqDto.setBizName("处理赠品预支额度发放");
        taskAndBizCreateReqDto.setAppCode(appCode);
        taskAndBizCreateReqDto.setBizCode(grantAppBizCode);
        taskAndBizCreateReqDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
        // The pattern fixes seconds, minutes, hours, day, month and year, with "?" for day of
        // week, so the expression matches one moment; 14:05:09 on day 03 of month 07 yields "09 05
        // 14 03 07 ? " followed by the year.
        SimpleDateFormat sdf = new SimpleDateFormat("ss mm HH dd MM ? yyyy");
        // Formatting in Shanghai time keeps the fire time the same on servers with other default
        // zones.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String scheduleExpression = sdf.format(effectiveDate);
        taskAndBizCreateReqDto.setScheduleExpression(scheduleExpression);
        taskAndBizCreateReqDto.setShardType("SINGLE");
        taskAndBizCreateReqDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
        taskAndBizCreateReqDto.setTaskName("处理赠品预支额度发放" + "_" + System.currentTimeMillis());
        // A null grantId counts as empty here and produces null params, so unlike a rule id it
        // does not make the method throw.
        taskAndBizCreateReqDto.setParams(ObjectUtils.isEmpty(grantId) ? null : grantId.toString());
        // Epoch milliseconds at this moment; the task name reads the clock separately and may
        // carry a different value.
        taskAndBizCreateReqDto.setTaskCode(String.valueOf(System.currentTimeMillis()));
        logger.info("【任务调度】开始创建处预支发放赠品订货额度：{}", JSON.toJSONString(taskAndBizCreateReqDto));
        try {
            RestResponse<Long> taskIdRestResponse = iTaskApi.addWithBiz(taskAndBizCreateReqDto);
            // Enabling requires a non-null reply with result code "0"; with any other reply the
            // task is left as created.
            if (null != taskIdRestResponse && String.valueOf(0).equals(taskIdRestResponse.getResultCode())) {
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
                requestDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
                iTaskApi.enableById(taskIdRestResponse.getData(), ObjectHelper.bean2Json(requestDto));
            }
            // The id goes back to the caller whether or not enableById was called, so it does not
            // by itself mean the task is enabled.
            return taskIdRestResponse.getData();
        } catch (Exception e) {
            // Any exception thrown by the scheduler calls is printed and converted to a null
            // return.
            e.printStackTrace();
            return null;
        }

    }

}
