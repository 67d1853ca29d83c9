/*
 * Registers the scheduler task for the inventory comparison report once, at application startup.
 * run looks up the app biz entry by its code and, if one is found, checks for any task under that
 * entry's id. When nothing is found it creates the task and biz with the configured schedule, then
 * enables the task using the id the create call returns. Exceptions are logged and swallowed so
 * startup continues.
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
 * 库存对比报表统计调度
 */

@Component
public class CreateInventoryComparisonReportJob implements CommandLineRunner {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateInventoryComparisonReportJob.class);

    @Resource
    private ITaskApi taskApi;

    @Resource
    private ITaskQueryApi taskQueryApi;

    @Resource
    private IAppBizQueryApi appBizQueryApi;

    @Value("${scheduler.client.app_code:ISALE_MARKETING}")
    private String appCode;

    /**
     * Unlike the sibling jobs this placeholder has no default, so startup fails while the property
     * is unset. The key is shared with those jobs, so one value sets all their schedules.
     */
    @Value("${report.scheduler.expression}")
    private String expression;

    @Override
    public void run(String... args) throws Exception {
        boolean flag = true;
        try {

            AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
            // This literal must match the one passed to setBizCode below; if they differ, the
            // check never finds the created task and a new one is added on every start.
            appBizQueryReqDto.setBizCode("inventoryComparisonReport");

            String appBizQuery = JSONObject.toJSON(appBizQueryReqDto).toString();
            PageInfo<AppBizQueryRespDto> appBizQueryRespDtoPageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(appBizQuery,1,1));
            // With no biz entry found, flag stays true and a new biz and task are created.
            if (CollectionUtils.isNotEmpty(appBizQueryRespDtoPageInfo.getList())) {
                AppBizQueryRespDto appBizQueryRespDto = appBizQueryRespDtoPageInfo.getList().get(0);
                TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
                taskQueryReqDto.setAppBizId(appBizQueryRespDto.getId());
                String query = JSONObject.toJSON(taskQueryReqDto).toString();
                PageInfo<TaskQueryRespDto> taskQueryRespDtoPageInfo = RestResponseHelper.extractData(taskQueryApi.queryByPage(query,1,1));
                // Any task at all under the biz entry stops creation, whatever its state.
                if (CollectionUtils.isNotEmpty(taskQueryRespDtoPageInfo.getList())) {
                    flag = false;
                }

            }
            LOGGER.info("inventoryComparisonReport===>{}",flag);

            if (flag) {
                TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
                dto.setAppCode(appCode);
                dto.setBizCode("inventoryComparisonReport");
                dto.setBizName("库存对比报表统计调度");
                dto.setShardType("SINGLE");
                dto.setTaskName("库存对比报表统计调度");
                dto.setTaskDesc("库存对比报表统计调度");
                dto.setTenantId(-1L);
                dto.setInstanceId(-1L);
                dto.setScheduleExpression(expression);
                RestResponse<Long> add = taskApi.addWithBiz(dto);
                // The inner call unwraps the new task id from the create response before enabling,
                // so creation must succeed first.
                RestResponseHelper.extractData(taskApi.enableById(RestResponseHelper.extractData(add),"{}"));
            }
        }catch (Exception e){
            // Logs the message only and does not rethrow, so the application keeps starting
            // without this task.
            LOGGER.error("创建库存对比报表统计调度失败"+e.getMessage());
        }
    }
}
