/*
 * Books a single-run scheduler task that fires at a grant's end date and passes the grant id
 * along, then activates it. createTasks fills the request from the configured back business code,
 * the shared app code and the connector instance and tenant constants. It converts the end date to
 * a cron string in Shanghai time and calls addWithBiz. Only on result code "0" does it call
 * enableById. The task id is returned, or null when a scheduler call throws.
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
public class BizGrantBackGift {

    private final Logger logger = LoggerFactory.getLogger(BizGrantBackGift.class);

    @Resource
    private ITaskApi iTaskApi;

    /**
     * Business code read from the gift.back configuration key; it ties the task to the handler the
     * scheduler invokes.
     */
    @Value("${scheduler.client.gift.back.appBizCode}")
    private String backAppBizCode;

    @Value("${scheduler.client.app_code}")
    private String appCode;

    /**
     * 处理赠品预支额度回收
     */
    public Long createTasks(Date endDate, Long grantId) {
        TaskAndBizCreateReqDto taskAndBizCreateReqDto = new TaskAndBizCreateReqDto();
        taskAndBizCreateReqDto.setBizName("处理赠品预支额度回收");
        taskAndBizCreateReqDto.setAppCode(appCode);
        taskAndBizCreateReqDto.setBizCode(backAppBizCode);
        taskAndBizCreateReqDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
        // Every cron field is fixed down to the year, with "?" standing for day of week, so the
        // task fires once; e.g. 14:05:09 on day 03 of month 07 formats as "09 05 14 03 07 ? " then
        // the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("ss mm HH dd MM ? yyyy");
        // Pins the formatted fields to Shanghai time, independent of the server's default zone.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String scheduleExpression = sdf.format(endDate);
        taskAndBizCreateReqDto.setScheduleExpression(scheduleExpression);
        taskAndBizCreateReqDto.setShardType("SINGLE");
        taskAndBizCreateReqDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
        taskAndBizCreateReqDto.setTaskName("处理赠品预支额度回收_" + System.currentTimeMillis());
        // For a Long, ObjectUtils.isEmpty is true only for null, so a null grantId sends null
        // params instead of throwing; any other id is sent as its decimal text.
        taskAndBizCreateReqDto.setParams(ObjectUtils.isEmpty(grantId) ? null : grantId.toString());
        // The task code is the epoch-millisecond clock at this point, read apart from the one used
        // in the task name.
        taskAndBizCreateReqDto.setTaskCode(String.valueOf(System.currentTimeMillis()));
        logger.info("【任务调度】开始创建处预支发放赠品订货额度：{}", JSON.toJSONString(taskAndBizCreateReqDto));
        try {
            RestResponse<Long> taskIdRestResponse = iTaskApi.addWithBiz(taskAndBizCreateReqDto);
            // The task is enabled only when the reply is non-null and its result code is the
            // string "0".
            if (null != taskIdRestResponse && String.valueOf(0).equals(taskIdRestResponse.getResultCode())) {
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
                requestDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
                iTaskApi.enableById(taskIdRestResponse.getData(), ObjectHelper.bean2Json(requestDto));
            }
            // The id is returned even when the enable step did not run, so callers should not read
            // a non-null value as proof of activation.
            return taskIdRestResponse.getData();
        } catch (Exception e) {
            // Any exception from the scheduler calls is printed and the method returns null.
            e.printStackTrace();
            return null;
        }

    }

}
