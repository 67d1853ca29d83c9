/*
 * At application startup, lists every scheduler task registered under the configured app code and
 * registers and enables whichever of three scheduled jobs is missing, identified by the biz codes
 * syncCargoBalanceEvent, contrastInventoryPreemptEvent and syncQualityDetailEvent. run gathers all
 * pages of tasks into one list, sets one flag per biz code, then calls startSyncEvent with the
 * matching cron for each missing code. startSyncEvent creates the task, then enables it by the id
 * the create call returns. If the lookup fails, nothing is created, because existing tasks could
 * not be told apart from missing ones.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * description 库存数据对比初始化定时任务调度
 * </p>
 *
 */
@Component
public class InventoryDataComparisonConfig implements CommandLineRunner {

    private final Logger logger = LoggerFactory.getLogger(InventoryDataComparisonConfig.class);

    /**
     * 调取API
     */
    @Resource
    private ITaskApi iTaskApi;
    /**
     * Used only to list existing tasks, which is what keeps repeated startups from registering the
     * same job twice.
     */
    @Resource
    private ITaskQueryApi taskQueryApi;
    /**
     * 应用编码
     */
    @Value("${scheduler.client.app_code: tcbj-openapi-platform}")
    private String appCode;

    /**
     * Default fires daily at 03:00:00 (second 0, minute 0, hour 3).
     */
    @Value("${scheduler.client.syncCargoBalanceEventCron: 0 0 3 * * ?}")
    private String syncCargoBalanceEventCron;

    /**
     * Default fires daily at 03:15:00, fifteen minutes after the cargo balance job.
     */
    @Value("${scheduler.client.contrastInventoryPreemptEventCron: 0 15 3 * * ?}")
    private String contrastInventoryPreemptEventCron;

    /**
     * Default fires every 10 minutes at second 0.
     */
    @Value("${scheduler.client.syncQualityDetailEventCron: 0 */10 * * * ?}")
    private String syncQualityDetailEventCron;

    /**
     * These codes are both matched against existing tasks and sent as the bizCode on creation;
     * renaming one makes the next startup see no match and register a second task.
     */
    private static final String cargoBalanceCode ="syncCargoBalanceEvent";

    private static final String contrastInventoryPreemptCode ="contrastInventoryPreemptEvent";

    private static final String syncQualityDetailCode ="syncQualityDetailEvent";




    /**
     * 初始化调度任务
     *
     * @param args
     */
    @Override
    public void run(String... args) {
        // Only the app code is set, so the lookup returns tasks of every biz code under this app,
        // and the three codes are picked out afterwards.
        AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
        appBizQueryReqDto.setAppCode(appCode);
        String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
        logger.info("库存中心数据对比 通过业务编码查询任务入参：{}", filter);
        // Keeps just the first page, which is used only for the result log after the loop.
        PageInfo<TaskQueryRespDto> pageInfo = null;
        List<TaskQueryRespDto> tasks = new ArrayList<>();
        try {
            // Every page of at most 10 tasks is inspected, so a matching task on any page counts.
            pageInfo = RestResponseHelper.extractData(taskQueryApi.queryByPage(filter, 1, 10));
            PageInfo<TaskQueryRespDto> page = pageInfo;
            // pageNum starts at 1 to match the first query; with 23 tasks the loop reads pages 1,
            // 2 and 3 holding 10, 10 and 3 tasks, then stops because page 3 has no next page.
            int pageNum = 1;
            // A null page also ends the loop, so an empty extracted result counts as no more
            // tasks.
            while (Objects.nonNull(page)) {
                if (!CollectionUtils.isEmpty(page.getList())) {
                    tasks.addAll(page.getList());
                }
                if (!page.isHasNextPage()) {
                    break;
                }
                pageNum++;
                page = RestResponseHelper.extractData(taskQueryApi.queryByPage(filter, pageNum, 10));
            }
        } catch (Exception e) {
            // Returning here skips every creation below, because a partial or missing task list
            // could cause jobs that already exist to be registered again.
            logger.error("创建调度任务失败", e);
            return;
        }
        // Only the first page is logged, even when more pages were read into tasks.
        logger.info("库存中心数据对比 通过业务编码查询任务结果：{}", JSON.toJSONString(pageInfo));
        boolean cargoBalanceExist = false;
        boolean contrastInventoryPreemptExist = false;
        boolean syncQualityDetailExist = false;
        if (!CollectionUtils.isEmpty(tasks)) {
            // The three checks are independent, so one pass over the list sets all the flags and a
            // code counts as present once any task carries it.
            for (TaskQueryRespDto taskDto : tasks) {
                if(cargoBalanceCode.equals(taskDto.getAppBizRespDto().getBizCode())){
                    cargoBalanceExist =true;
                }
                if(contrastInventoryPreemptCode.equals(taskDto.getAppBizRespDto().getBizCode())){
                    contrastInventoryPreemptExist =true;
                }
                if(syncQualityDetailCode.equals(taskDto.getAppBizRespDto().getBizCode())){
                    syncQualityDetailExist =true;
                }
            }
        }
        // startSyncEvent catches its own exceptions, so a failure on one job still lets the later
        // jobs be created; this catch only covers errors outside those calls.
        try{
            //判断是否已经存在定时对比营销云库存和库存中心库存任务
            if(!cargoBalanceExist){
                logger.info(">>>>【定时对比营销云库存和库存中心库存】调度任务开始创建");
                // A false return only suppresses the success log; the next job is still tried.
                if (startSyncEvent(cargoBalanceCode,"定时对比营销云库存和库存中心库存",syncCargoBalanceEventCron)){
                    logger.info(">>>>【定时对比营销云库存和库存中心库存】调度任务创建成功");
                }
            }
            //判断是否已经存在定时对比中台预占与交易订单状态、进销存预占差异任务
            if(!contrastInventoryPreemptExist){
                logger.info(">>>>【定时对比中台预占与交易订单状态、进销存预占差异】调度任务开始创建");
                if (startSyncEvent(contrastInventoryPreemptCode,"定时对比中台预占与交易订单状态、进销存预占差异",contrastInventoryPreemptEventCron)){
                    logger.info(">>>>【定时对比中台预占与交易订单状态、进销存预占差异】调度任务创建成功");
                }
            }
            //判断是否已经存在定时拉取LIMS质检报告任务
            if(!syncQualityDetailExist){
                logger.info(">>>>【定时拉取LIMS质检报告数据】调度任务开始创建");
                if (startSyncEvent(syncQualityDetailCode,"定时拉取LIMS质检报告数据",syncQualityDetailEventCron)){
                    logger.info(">>>>【定时拉取LIMS质检报告数据】调度任务创建成功");
                }
            }
        }catch (Exception e){
            logger.error(e.getMessage(),e);
        }
    }

    /**
     * Registers the task and then enables it under the connector tenant and instance ids.
     * Exceptions are logged and false is returned, so the caller does not report the task as
     * created and goes on to the next task.
     */
    private boolean startSyncEvent(String code ,String name, String cron){
        // Every task is created as SINGLE shard type under the connector tenant and instance ids,
        // and the business name is also used as the task name.
        TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
        //应用编码
        dto.setAppCode(appCode);
        //业务编码
        dto.setBizCode(code);
        //业务名称
        dto.setBizName(name);
        //定时表达式 秒 分 时 天 月 星期
        dto.setScheduleExpression(cron);
        //任务名称
        dto.setTaskName(name);
        //租户id
        dto.setTenantId(Constants.CONNECTOR_TENANT_ID);
        //环境id
        dto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
        //调度类型：单机，广播，分布式
        dto.setShardType("SINGLE");
        try {
            logger.info("创建定时任务：{}",JSON.toJSONString(dto));
            // extractData unwraps the create response into the new task id.
            Long taskId = RestResponseHelper.extractData(iTaskApi.addWithBiz(dto));
            logger.info("创建任务id：{}",taskId);
            // Enabling runs only when an id came back, since a newly created task is not active
            // until enableById is called for it.
            if(Objects.nonNull(taskId)){
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
                requestDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
                // Enabling sends the same tenant and instance ids that were used at creation.
                RestResponseHelper.extractData(iTaskApi.enableById(taskId,ObjectHelper.bean2Json(requestDto)));
                logger.info("根据任务id：{} 启动任务成功",taskId);
            }
        } catch (Exception ex) {
            // The biz code is logged so the failing job can be identified among the three.
            logger.error("创建或启动调度任务失败：{}", code, ex);
            return false;
        }
        return true;
    }
}
