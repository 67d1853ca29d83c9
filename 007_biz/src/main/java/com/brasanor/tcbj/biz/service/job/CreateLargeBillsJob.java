/*
 * Registers a monthly large-bill statistics task with the remote scheduler at startup, unless one
 * already exists. run looks up the business entry by its code, then looks up tasks under that
 * entry's id. If either lookup comes back empty, it creates the business and the task in one call
 * and then enables the new task. Exceptions from any of these calls are caught and logged.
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
 * 启动时注册大账单统计调度任务
 */
@Component
public class CreateLargeBillsJob implements CommandLineRunner {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateLargeBillsJob.class);

    @Resource
    private ITaskApi taskApi;

    @Resource
    private ITaskQueryApi taskQueryApi;

    @Resource
    private IAppBizQueryApi appBizQueryApi;

    /**
     * Application code sent with the new task; defaults to ISALE_MARKETING when the property is
     * unset.
     */
    @Value("${scheduler.client.app_code:ISALE_MARKETING}")
    private String appCode;

    /**
     * Spring Boot calls this once after the context starts, so the injected scheduler clients are
     * ready here.
     */
    @Override
    public void run(String... args) throws Exception {
        // Stays true, meaning the task must be created, unless both the business entry and a task
        // under it are found.
        boolean flag = true;
        try {
            AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
            appBizQueryReqDto.setBizCode("largeBillsJob");
            String appBizQuery = JSONObject.toJSON(appBizQueryReqDto).toString();
            PageInfo<AppBizQueryRespDto> appBizQueryRespDtoPageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(appBizQuery,1,1));
            if (CollectionUtils.isNotEmpty(appBizQueryRespDtoPageInfo.getList())){
                AppBizQueryRespDto appBizQueryRespDto = appBizQueryRespDtoPageInfo.getList().get(0);
                TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
                taskQueryReqDto.setAppBizId(appBizQueryRespDto.getId());
                String query = JSONObject.toJSON(taskQueryReqDto).toString();
                PageInfo<TaskQueryRespDto> taskQueryRespDtoPageInfo = RestResponseHelper.extractData(taskQueryApi.queryByPage(query,1,1));
                // Only the first business entry is checked; any task under its id skips creation,
                // so a restart adds no duplicate.
                if (CollectionUtils.isNotEmpty(taskQueryRespDtoPageInfo.getList())){
                    flag = false;
                }
            }
            LOGGER.info("largeBillsJob===>{}", flag);
            if (flag){
                TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
                dto.setAppCode(appCode);
                dto.setBizCode("largeBillsJob");
                dto.setBizName("大账单统计调度");
                dto.setShardType("SINGLE");
                dto.setTaskName("大账单统计调度");
                dto.setTaskDesc("大账单统计调度");
                dto.setTenantId(-1L);
                dto.setInstanceId(-1L);
                // Quartz-style cron: 00:00:00 on day 1 of every month.
                dto.setScheduleExpression("0 0 0 1 * ?");
                RestResponse<Long> add = taskApi.addWithBiz(dto);
                // Enabling needs the id returned by addWithBiz, so creation must succeed first.
                RestResponseHelper.extractData(taskApi.enableById(RestResponseHelper.extractData(add),"{}"));
            }
        }catch (Exception e){
            // Only the message is logged, and run returns normally, so startup continues.
            LOGGER.error("创建大账单统计调度失败"+e.getMessage());
        }
    }
}
