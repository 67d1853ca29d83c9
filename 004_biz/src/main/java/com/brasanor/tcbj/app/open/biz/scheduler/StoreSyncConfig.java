/*
 * At startup, registers and enables two scheduler tasks, SyncStoreEvent and SyncStoreAreaEvent,
 * each with its own configured cron, but only when scheduler.client.ifOpenSyncStore is true. run
 * calls the private startSyncEvent once per task. startSyncEvent catches its own errors and sets
 * the shared syncFailed flag, so the second task is still attempted after the first fails. run
 * then reads the flag to decide between the failure and success log. When the flag is off, nothing
 * is created and any existing tasks are left as they are.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

/**
 * <p>
 * description 同步药店及药店区域信息数据调度任务
 * </p>
 *
 */
@Component
public class StoreSyncConfig implements CommandLineRunner {

    private final Logger logger = LoggerFactory.getLogger(StoreSyncConfig .class);

    /**
     * 调取API
     */
    @Resource
    private ITaskApi iTaskApi;
    @Resource
    private ITaskQueryApi taskQueryApi;
    /**
     * 应用编码
     */
    @Value("${scheduler.client.app_code:tcbj-openapi-platform}")
    private String appCode;

    /**
     * Default fires daily at midnight, 00:00:00.
     */
    @Value("${scheduler.client.syncStoreEventCron:0 0 0 * * ?}")
    private String syncStoreEventCron;

    /**
     * Default fires daily at 01:00:00, an hour after the store job.
     */
    @Value("${scheduler.client.syncStoreAreaEventCron:0 0 1 * * ?}")
    private String syncStoreAreaEventCron;

    /**
     * Defaults to false, so unless this property is set, run returns before any scheduler call.
     */
    @Value("${scheduler.client.ifOpenSyncStore:false}")
    private boolean ifOpenSyncStore;

    /**
     * Set when a task registration call throws.
     */
    private boolean syncFailed;

    /**
     * 初始化调度任务
     *
     * @param args
     */
    @Override
    public void run(String... args) {
        logger.info(">>>>调度任务开始创建");
        try{
            if (!this.ifOpenSyncStore) {
                logger.info(">>>>不初始化任务");
                return;
            }
            //创建药店信息同步任务
            startSyncEvent("SyncStoreEvent","定时同步赢销通药店信息数据调度任务",syncStoreEventCron);
            //创建药店区域信息同步任务
            startSyncEvent("SyncStoreAreaEvent","定时同步赢销通药店区域信息数据调度任务",syncStoreAreaEventCron);
            // The flag is checked only after both calls, and it is set only when a call throws; a
            // create response with a non-"0" result code still leads to the success log.
            if (syncFailed) {
                logger.error(">>>>调度任务创建失败");
            } else {
                logger.info(">>>>调度任务创建成功");
            }
        }catch (Exception e){
            logger.error(e.getMessage(),e);
        }


    }

    /**
     * Builds the same kind of request as SchedulerHelper.startSyncEvent, but records failures in
     * syncFailed instead of rethrowing them.
     */
    private void startSyncEvent(String code ,String name, String cron){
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
            RestResponse<Long> restResponse= iTaskApi.addWithBiz(dto);
            // Enabling runs only when the create call reports result code "0"; otherwise the new
            // task stays disabled and no error is recorded.
            if (null!=restResponse&&"0".equals(restResponse.getResultCode())) {
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
                requestDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
                // The response data is the new task id, and enabling uses the same connector ids
                // as creation.
                iTaskApi.enableById(restResponse.getData(), ObjectHelper.bean2Json(requestDto));
            }
        } catch (Exception ex) {
            // Recording the failure instead of rethrowing lets run go on to the second task and
            // then report the overall outcome.
            syncFailed = true;
            logger.error(ex.getMessage(), ex);
        }
    }

}
