/*
 * Runs once when the Spring Boot application starts and makes sure the scheduler center holds a
 * task for the biz code sortingExpenseReport. It looks up the app-biz record by that code, then
 * looks up tasks under that record's id. It skips creation only when a task is found. Otherwise it
 * creates the biz and the task in one call, using the configured app code and schedule expression,
 * and then enables the new task by its returned id. Any exception is logged and swallowed, so
 * startup goes on.
 */
package com.brasanor.tcbj.biz.service.job;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IAppBizQueryApi;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class CreateSortingExpenseReportJob implements CommandLineRunner {
    private static final Logger LOGGER = LoggerFactory.getLogger(CreateSortingExpenseReportJob.class);

    @Resource
    private ITaskApi taskApi;
    @Resource
    private ITaskQueryApi taskQueryApi;
    @Resource
    private IAppBizQueryApi appBizQueryApi;

    /**
     * Falls back to ISALE_MARKETING when the property is absent; it becomes the app code of the
     * created task.
     */
    @Value("${scheduler.client.app_code:ISALE_MARKETING}")
    private String appCode;
    /**
     * Handed unchanged to the new task as its schedule; unlike appCode it has no default value.
     */
    @Value("${report.scheduler.expression}")
    private String expression;

    @Override
    public void run(String... args) throws Exception {
        // Stays true, meaning create, when no biz record matches or the matched record has no
        // task; it turns false only once a task is found.
        boolean flag = true;
        try {
            AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
            appBizQueryReqDto.setBizCode("sortingExpenseReport");

            String appBizQuery = JSONObject.toJSON(appBizQueryReqDto).toString();
            // Page 1 with size 1 is enough, since only whether a record exists and its first entry
            // are used.
            PageInfo<AppBizQueryRespDto> appBizQueryRespDtoPageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(appBizQuery, 1, 1));
            if (CollectionUtils.isNotEmpty(appBizQueryRespDtoPageInfo.getList())) {
                AppBizQueryRespDto appBizQueryRespDto = appBizQueryRespDtoPageInfo.getList().get(0);
                TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
                taskQueryReqDto.setAppBizId(appBizQueryRespDto.getId());

                String query = JSONObject.toJSON(taskQueryReqDto).toString();
                PageInfo<TaskQueryRespDto> taskQueryRespDtoPageInfo = RestResponseHelper.extractData(taskQueryApi.queryByPage(query, 1, 1));
                if (CollectionUtils.isNotEmpty(taskQueryRespDtoPageInfo.getList())) {
                    flag = false;
                }
            }
            LOGGER.info("sortingExpenseReport===>{}", flag);

            if (flag) {
                TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
                dto.setAppCode(appCode);
                dto.setBizCode("sortingExpenseReport");
                dto.setBizName("分拣费用报表统计调度");
                dto.setShardType("SINGLE");
                dto.setTaskName("分拣费用报表统计调度");
                dto.setTaskDesc("分拣费用报表统计调度");
                dto.setTenantId(-1L);
                dto.setInstanceId(-1L);
                dto.setScheduleExpression(expression);

                // enableById needs the id returned by addWithBiz, so creation must come before
                // enabling; the "{}" body is passed as it stands.
                RestResponse<Long> add = taskApi.addWithBiz(dto);
                RestResponseHelper.extractData(taskApi.enableById(RestResponseHelper.extractData(add), "{}"));
            }
        } catch (Exception e) {
            // Only the message is logged here, not the stack trace.
            LOGGER.error("创建分拣费用报表统计调度失败" + e.getMessage());
        }
    }
}
