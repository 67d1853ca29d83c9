/*
 * Registers the scheduler task for the insurance report once, at application startup. run looks up
 * the app biz entry by bizCode and, if one is found, looks up tasks under its id. Only when no
 * task turns up does it create the task and biz together with the configured schedule and then
 * enable the new task by the returned id. Any exception is logged and swallowed, so startup
 * carries on.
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
 * 保费(明细和账单)报表数据生成调度
 */

@Component
public class CreateInsuranceReportJob implements CommandLineRunner {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateInsuranceReportJob.class);

    @Resource
    private ITaskApi taskApi;

    @Resource
    private ITaskQueryApi taskQueryApi;

    @Resource
    private IAppBizQueryApi appBizQueryApi;

    @Value("${scheduler.client.app_code:ISALE_MARKETING}")
    private String appCode;

    /**
     * Cron-style value whose default fires daily at 01:00:00. The same key is read by the other
     * report jobs, so setting it once changes the schedule of all of them.
     */
    @Value("${report.scheduler.expression:0 0 1 * * ?}")
    private String expression;

    /**
     * One field feeds both the lookup and the creation, which keeps the existence check aligned
     * with the task created here.
     */
    private String bizCode = "insuranceReportJob";

    @Override
    public void run(String... args) throws Exception {
        // Stays true, meaning create, when either lookup comes back empty; if the biz entry exists
        // but has no task, addWithBiz is still called.
        boolean flag = true;
        try {

            AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
            appBizQueryReqDto.setBizCode(bizCode);

            String appBizQuery = JSONObject.toJSON(appBizQueryReqDto).toString();
            PageInfo<AppBizQueryRespDto> appBizQueryRespDtoPageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(appBizQuery,1,1));
            if (CollectionUtils.isNotEmpty(appBizQueryRespDtoPageInfo.getList())) {
                // Only the first returned entry is examined.
                AppBizQueryRespDto appBizQueryRespDto = appBizQueryRespDtoPageInfo.getList().get(0);
                TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
                taskQueryReqDto.setAppBizId(appBizQueryRespDto.getId());
                String query = JSONObject.toJSON(taskQueryReqDto).toString();
                PageInfo<TaskQueryRespDto> taskQueryRespDtoPageInfo = RestResponseHelper.extractData(taskQueryApi.queryByPage(query,1,1));
                if (CollectionUtils.isNotEmpty(taskQueryRespDtoPageInfo.getList())) {
                    flag = false;
                }

            }
            LOGGER.info("insuranceReportJob===>{}",flag);

            if (flag) {
                TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
                dto.setAppCode(appCode);
                dto.setBizCode(bizCode);
                dto.setBizName("保费(明细和账单)报表数据生成");
                dto.setShardType("SINGLE");
                dto.setTaskName("保费(明细和账单)报表数据生成");
                dto.setTaskDesc("保费(明细和账单)报表数据生成");
                dto.setTenantId(-1L);
                dto.setInstanceId(-1L);
                dto.setScheduleExpression(expression);
                // The id returned by this create call is what enableById receives, so the two
                // calls must stay in this order.
                RestResponse<Long> add = taskApi.addWithBiz(dto);
                Long taskId = RestResponseHelper.extractData(add);
                RestResponseHelper.extractData(taskApi.enableById(taskId,"{}"));
            }
        }catch (Exception e){
            // Only the message is logged, with no stack trace, and the runner does not retry, so a
            // failure leaves the task unregistered by this run.
            LOGGER.error("创建保费(明细和账单)报表数据生成调度失败"+e.getMessage());
        }
    }
}
