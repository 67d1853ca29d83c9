/*
 * Registers the preemption-record report statistics task with the scheduler at startup, when no
 * task for its business code exists yet. Unlike a fixed schedule, its cron expression comes from
 * configuration. run checks for the business entry, then for tasks under its id, and creates and
 * enables a task only when that check finds none. Any exception is logged and swallowed.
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

/**
 * 预占记录报表数据生成任务
 */
@Component
public class CreatePreemptionRecordReportJob implements CommandLineRunner {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreatePreemptionRecordReportJob.class);

    @Resource
    private ITaskApi taskApi;

    @Resource
    private ITaskQueryApi taskQueryApi;

    @Resource
    private IAppBizQueryApi appBizQueryApi;

    @Value("${scheduler.client.app_code:ISALE_MARKETING}")
    private String appCode;

    /**
     * Schedule read from report.scheduler.expression; the default 59 59 23 1/1 * ? fires at
     * 23:59:59 daily in Quartz-style cron.
     */
    @Value("${report.scheduler.expression:59 59 23 1/1 * ?}")
    private String expression;

    @Override
    public void run(String... args) throws Exception {
        // Cleared only when an existing task is found, so an unknown business code and a business
        // with no task both lead to creation.
        boolean flag = true;
        try {
            AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
            appBizQueryReqDto.setBizCode("preemptionRecordReport");
            String appBizQuery = JSONObject.toJSON(appBizQueryReqDto).toString();
            // The lookup filter is the DTO serialized to JSON with fastjson; only the first entry
            // in the returned page is used.
            PageInfo<AppBizQueryRespDto> appBizQueryRespDtoPageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(appBizQuery,1,1));
            if (CollectionUtils.isNotEmpty(appBizQueryRespDtoPageInfo.getList())){
                AppBizQueryRespDto appBizQueryRespDto = appBizQueryRespDtoPageInfo.getList().get(0);
                TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
                taskQueryReqDto.setAppBizId(appBizQueryRespDto.getId());
                String query = JSONObject.toJSON(taskQueryReqDto).toString();
                PageInfo<TaskQueryRespDto> taskQueryRespDtoPageInfo = RestResponseHelper.extractData(taskQueryApi.queryByPage(query,1,1));
                if (CollectionUtils.isNotEmpty(taskQueryRespDtoPageInfo.getList())){
                    // A task already exists, so nothing is created and restarts do not register a
                    // second one.
                    flag = false;
                }
            }
            LOGGER.info("preemptionRecordReport===>{}", flag);
            if (flag){
                TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
                dto.setAppCode(appCode);
                dto.setBizCode("preemptionRecordReport");
                dto.setBizName("预占记录报表统计调度");
                dto.setShardType("SINGLE");
                dto.setTaskName("预占记录报表统计调度");
                dto.setTaskDesc("预占记录报表统计调度");
                dto.setTenantId(-1L);
                dto.setInstanceId(-1L);
                // A changed property does not update an existing task, since this branch runs only
                // when no task was found.
                dto.setScheduleExpression(expression);
                RestResponse<Long> add = taskApi.addWithBiz(dto);
                // The id returned by addWithBiz is passed straight to enableById, so the enable
                // call depends on creation succeeding.
                RestResponseHelper.extractData(taskApi.enableById(RestResponseHelper.extractData(add),"{}"));
            }
        }catch (Exception e){
            LOGGER.error("创建预占记录报表统计调度失败"+e.getMessage());
        }
    }
}
