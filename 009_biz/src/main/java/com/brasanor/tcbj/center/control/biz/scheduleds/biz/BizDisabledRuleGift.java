/*
 * Creates a one-time scheduler task that fires at a rule's effective date with the rule id as its
 * parameter, then enables it. createTasks assembles the request from configured app and business
 * codes plus the connector instance and tenant constants. It formats the date into a cron
 * expression and submits it through addWithBiz. It enables the returned task id only on a "0"
 * result code. It hands back that id, or null if a scheduler call fails with an exception.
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
public class BizDisabledRuleGift {

    private final Logger logger = LoggerFactory.getLogger(BizDisabledRuleGift.class);

    @Resource
    private ITaskApi iTaskApi;

    /**
     * Business code for this task type, taken from the gift.rule configuration key; it selects the
     * handler the scheduler runs.
     */
    @Value("${scheduler.client.gift.rule.appBizCode}")
    private String appBizCode;

    @Value("${scheduler.client.app_code}")
    private String appCode;

    public Long createTasks(Date effectiveDate, Long ruleId) {
        TaskAndBizCreateReqDto taskAndBizCreateReqDto = new TaskAndBizCreateReqDto();
        taskAndBizCreateReqDto.setBizName("处理赠品额度规则状态");
        taskAndBizCreateReqDto.setAppCode(appCode);
        taskAndBizCreateReqDto.setBizCode(appBizCode);
        taskAndBizCreateReqDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
        // Seconds, minutes, hours, day, month, "?" for day of week, then year: every field is
        // fixed, so the expression fires a single time; 14:05:09 on day 03 of month 07 becomes "09
        // 05 14 03 07 ? " plus the year.
        SimpleDateFormat sdf = new SimpleDateFormat("ss mm HH dd MM ? yyyy");
        // Without this zone the fields would follow the JVM default zone and could shift the
        // firing time by hours.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String scheduleExpression = sdf.format(effectiveDate);
        taskAndBizCreateReqDto.setScheduleExpression(scheduleExpression);
        taskAndBizCreateReqDto.setShardType("SINGLE");
        taskAndBizCreateReqDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
        taskAndBizCreateReqDto.setTaskName("处理赠品额度规则状态_" + System.currentTimeMillis());
        // A null ruleId throws here, outside the try, so the caller sees the exception rather than
        // a null id.
        taskAndBizCreateReqDto.setParams(ruleId.toString());
        // Epoch milliseconds read at this point; it is a separate clock read from the one in the
        // task name, so the two may differ.
        taskAndBizCreateReqDto.setTaskCode(String.valueOf(System.currentTimeMillis()));
        logger.info("【任务调度】开始创建处理失效赠品额度规则：{}", JSON.toJSONString(taskAndBizCreateReqDto));
        try {
            RestResponse<Long> taskIdRestResponse = iTaskApi.addWithBiz(taskAndBizCreateReqDto);
            // Only a non-null reply with result code "0" triggers enableById; otherwise the task
            // stays as addWithBiz left it.
            if (null != taskIdRestResponse && String.valueOf(0).equals(taskIdRestResponse.getResultCode())) {
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
                requestDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
                iTaskApi.enableById(taskIdRestResponse.getData(), ObjectHelper.bean2Json(requestDto));
            }
            // Returned whether or not enableById ran, so callers cannot tell from a non-null id
            // alone that the task was enabled.
            return taskIdRestResponse.getData();
        } catch (Exception e) {
            // Exceptions from addWithBiz or enableById are printed to standard error and mapped to
            // a null result.
            e.printStackTrace();
            return null;
        }

    }

}
