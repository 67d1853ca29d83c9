/*
 * Registers the security-code report data generation task with the scheduler when the application
 * starts, and skips it when a task for the business code already exists. The existence check runs
 * in two steps: first the business entry by code, then tasks by the entry's id. The
 * create-and-enable step runs only if that check finds nothing. Exceptions are caught and logged.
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
 * 防伪码报表生成任务
 */
@Component
public class CreateSecurityCodeReportJob implements CommandLineRunner {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateSecurityCodeReportJob.class);

    /**
     * Creates the business and the task in one call, then enables the created task by id.
     */
    @Resource
    private ITaskApi taskApi;

    @Resource
    private ITaskQueryApi taskQueryApi;

    @Resource
    private IAppBizQueryApi appBizQueryApi;

    /**
     * App code for the new task; ISALE_MARKETING when no property overrides it.
     */
    @Value("${scheduler.client.app_code:ISALE_MARKETING}")
    private String appCode;

    /**
     * Run by Spring Boot after startup; it registers at most one task per start.
     */
    @Override
    public void run(String... args) throws Exception {
        boolean flag = true;
        try {
            AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
            appBizQueryReqDto.setBizCode("securityCodeReportJob");
            String appBizQuery = JSONObject.toJSON(appBizQueryReqDto).toString();
            // The filter goes over as a fastjson JSON string; only the first returned business
            // entry is examined.
            PageInfo<AppBizQueryRespDto> appBizQueryRespDtoPageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(appBizQuery,1,1));
            if (CollectionUtils.isNotEmpty(appBizQueryRespDtoPageInfo.getList())){
                AppBizQueryRespDto appBizQueryRespDto = appBizQueryRespDtoPageInfo.getList().get(0);
                TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
                taskQueryReqDto.setAppBizId(appBizQueryRespDto.getId());
                String query = JSONObject.toJSON(taskQueryReqDto).toString();
                PageInfo<TaskQueryRespDto> taskQueryRespDtoPageInfo = RestResponseHelper.extractData(taskQueryApi.queryByPage(query,1,1));
                // Any task under that business id means the job is already registered.
                if (CollectionUtils.isNotEmpty(taskQueryRespDtoPageInfo.getList())){
                    flag = false;
                }
            }
            LOGGER.info("securityCodeReportJob===>{}", flag);
            if (flag){
                TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
                dto.setAppCode(appCode);
                dto.setBizCode("securityCodeReportJob");
                dto.setBizName("防伪码报表数据生成");
                dto.setShardType("SINGLE");
                dto.setTaskName("防伪码报表数据生成");
                dto.setTaskDesc("防伪码报表数据生成");
                dto.setTenantId(-1L);
                dto.setInstanceId(-1L);
                // Quartz-style cron for 23:59:59 each day.
                dto.setScheduleExpression("59 59 23 1/1 * ?");
                RestResponse<Long> add = taskApi.addWithBiz(dto);
                // The enable call uses the id returned by addWithBiz, so it runs only after
                // creation.
                RestResponseHelper.extractData(taskApi.enableById(RestResponseHelper.extractData(add),"{}"));
            }
        }catch (Exception e){
            // Logs the message only; startup goes on even if registration failed.
            LOGGER.error("创建防伪码报表数据生成调度失败"+e.getMessage());
        }
    }
}
