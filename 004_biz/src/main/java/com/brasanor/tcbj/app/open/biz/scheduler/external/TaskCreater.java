/*
 * Creates or reconciles the two retry tasks with the scheduler center once, right after the bean
 * is built. For each TaskConfigEnum entry it looks up the app business record by app code and
 * business code. If none exists, it creates the task and business together and enables them;
 * otherwise it finds the task linked to that record, updates its cron when it differs, and ends by
 * enabling it. Failures are logged rather than thrown, so a scheduler error does not stop the bean
 * from being created.
 */
package com.brasanor.tcbj.app.open.biz.scheduler.external;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.scheduler.config.TaskConfigEnum;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IAppBizQueryApi;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.EnableEnum;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class TaskCreater {

    private static final Logger log = LoggerFactory.getLogger(TaskCreater.class);

    @Resource
    private ITaskApi taskApi;
    @Resource
    private Environment environment;
    @Resource
    private IAppBizQueryApi appBizQueryApi;
    @Resource
    private ITaskQueryApi taskQueryApi;
    /**
     * The cron values come from these properties, whose defaults equal the cron strings in
     * TaskConfigEnum; the enum's own cron field is not read here.
     */
    @Resource
    @Value("${scheduler.client.retryYwzxSysten:0 0/5 * * * ?}")
    private String retryYwzxSysten;
    @Value("${scheduler.client.retryYwzx:0/10 * * * * ?}")
    private String retryYwzx;

    /**
     * Any exception from either task's setup is logged here rather than propagated.
     */
    @PostConstruct
    public void initTask() {
        try {
            createTryUnconfirmedTask();
        } catch (Exception e) {
            log.error("初始化定时任务异常", e);
        }
    }

    private void createTryUnconfirmedTask() {
        // RETRY_YWZX is handled first; an exception while handling it also skips
        // RETRY_YWZX_SYSTEN, since both share the single try block in initTask().
        this.initTask(TaskConfigEnum.RETRY_YWZX, retryYwzx);
        this.initTask(TaskConfigEnum.RETRY_YWZX_SYSTEN, retryYwzxSysten);
    }

    public void initTask(TaskConfigEnum taskConfigEnum, String cron) {
        log.info("开始初始化【第三方系统数据重试任务】,scheduleExpression:{}",cron);
        // 0、先判断取值是否可以空
        if (StringUtils.isEmpty(cron)) {
            log.warn("初始化【第三方系统数据重试任务】失败,库存中心配置文件未配置任务执行表达式！");
            return;
        }
        // 1、先根据业务编码(bizCode)来查询任务是否存在
        AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
        // App code is read directly from the environment with no default, unlike the @Value
        // defaults used elsewhere.
        appBizQueryReqDto.setAppCode(environment.getProperty("scheduler.client.app_code"));
        appBizQueryReqDto.setBizCode(taskConfigEnum.getBizCode());
        String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
        // Page 1 with size 1, so only the first matching business record is considered.
        PageInfo<AppBizQueryRespDto> appBizQueryRespDtoPageInfo = appBizQueryApi.queryByPage(filter, 1, 1).getData();
        List<AppBizQueryRespDto> appBizQueryRespDtos = appBizQueryRespDtoPageInfo.getList();

        if (CollectionUtils.isEmpty(appBizQueryRespDtos)) {
            log.info("定时任务【第三方系统数据重试任务】不存在，开始进行初始化……");
            createDeliverThresholdTask(taskConfigEnum, cron);
            return;
        } else {
            log.info("定时任务【第三方系统数据重试任务】已存在，开始进行更新……");
		}
        // 2、进行更新操作
        AppBizQueryRespDto origAppBiz = appBizQueryRespDtos.get(0);
        TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
        taskQueryReqDto.setAppBizId(origAppBiz.getId());
        // The task is looked up by the business record's name, not by
        // TaskConfigEnum.getTaskName(), which for RETRY_YWZX is a different string.
        taskQueryReqDto.setTaskName(origAppBiz.getBizName());
        String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
        PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();
        if (null == taskPageInfo || CollectionUtils.isEmpty(taskPageInfo.getList())) {
            throw new BizException("【第三方系统数据重试定时任务】任务不存在，查询出现异常！");
        }
        TaskQueryRespDto origTask = taskPageInfo.getList().get(0);
        String status = origTask.getStatus();
        // 3、规则时间没变则不更新表达式，未启用时先启用
        if (cron.equals(origTask.getScheduleExpression())) {
            log.info("定时任务【第三方系统数据重试任务】配置不变，不进行更新操作。");
            if (EnableEnum.DISABLE.getCodeEn().equals(status)) {
                RestResponse<Void> enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
                log.info("原定时任务【第三方系统数据重试任务】未启用，启用完毕，{}", JSON.toJSONString(enbaleResponse));
            }
        }
        // 4、如果任务已启用，先停用定时任务
        if (EnableEnum.ENABLE.getCodeEn().equals(status)) {
            RestResponse<Void> disableResponse = taskApi.disableById(origTask.getId(), "{}");
            log.info("禁用【第三方系统数据重试任务】成功，{}", JSON.toJSONString(disableResponse));
        }
        // 5、进行更新操作
        if (!cron.equals(origTask.getScheduleExpression())) {
            TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
            taskUpate.setScheduleExpression(cron);
            // -1 is passed for the instance and tenant ids, the same values used at creation.
            taskUpate.setInstanceId(-1L);
            taskUpate.setTenantId(-1L);
            RestResponse<Void> updateResponse = taskApi.modifyById(origTask.getId(), taskUpate);
            log.info("更新【第三方系统数据重试任务】完毕，{}", JSON.toJSONString(updateResponse));
        }
        // 6、启用定时任务
        RestResponse<Void> enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
        log.info("启用【第三方系统数据重试任务】完毕，{}", JSON.toJSONString(enbaleResponse));
    }
    
	/**
	 * Creates the business record and task in one addWithBiz call with SINGLE shard type and empty
	 * params, then enables the task using the id returned in the response data.
	 */
	private void createDeliverThresholdTask(TaskConfigEnum taskConfigEnum, String cron) {
		log.info("开始创建【第三方系统数据重试任务】……");
		TaskAndBizCreateReqDto taskAndBizCreate = new TaskAndBizCreateReqDto();
		taskAndBizCreate.setAppCode(environment.getProperty("scheduler.client.app_code"));
		taskAndBizCreate.setBizCode(taskConfigEnum.getBizCode());
		taskAndBizCreate.setBizName(taskConfigEnum.getBizName());
		taskAndBizCreate.setParams("");
		taskAndBizCreate.setScheduleExpression(cron);
		taskAndBizCreate.setShardType("SINGLE");
		taskAndBizCreate.setTaskName(taskConfigEnum.getTaskName());
		taskAndBizCreate.setInstanceId(-1L);
		taskAndBizCreate.setTenantId(-1L);
		RestResponse<Long> addResult = taskApi.addWithBiz(taskAndBizCreate);
		taskApi.enableById(addResult.getData(), "{}");
		log.info("第三方系统数据重试任务创建成功！");
    }

}
