/*
 * Shared helper that registers, enables and disables scheduler tasks under the connector tenant
 * and instance ids. startSyncEvent creates a single-shard task and its business entry from the
 * given app code, biz code, name and cron, and enables the task only when the create response
 * reports result code "0". stopEvent finds a task by biz code and disables it, so callers must
 * pass the same code to both methods to address the same task.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.utils.RestUtil;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class SchedulerHelper {

    @Resource
    private ITaskQueryApi taskQueryApi;
    @Resource
    private ITaskApi iTaskApi;


    /**
     * Matches by the bizCode that startSyncEvent registers, and reads a single result. With
     * several matches, only the first one is used.
     */
    public void stopEvent(String bizCode){
        // Only the biz code is set, so a task with that code is found whatever app it belongs to.
        AppBizQueryReqDto taskQueryReqDto = new AppBizQueryReqDto();
        taskQueryReqDto.setBizCode(bizCode);
        // Asks for page 1 with page size 1, so at most one task is returned.
        PageInfo<TaskQueryRespDto> task = RestUtil.checkResponse(taskQueryApi.queryByPage(JSONObject.toJSONString(taskQueryReqDto),1,1));
        // When no task has this code, there is nothing to disable and the call returns quietly.
        if(CollectionUtils.isEmpty(task.getList())){
            return;
        }
        RequestDto requestDto = new RequestDto();
        requestDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
        requestDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
        // Disabling uses the same tenant and instance ids that startSyncEvent sends at creation.
        iTaskApi.disableById(task.getList().get(0).getId(), ObjectHelper.bean2Json(requestDto));
    }


    /**
     * Builds the create request from the arguments and the fixed connector ids with SINGLE shard
     * type, then enables the new task.
     */
    public void startSyncEvent(String appCode,String code ,String name, String cron){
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
            // Result code "0" is treated as success; a null response or any other code skips
            // enabling without throwing, so the caller sees no error and the task is not enabled.
            if (null!=restResponse&&"0".equals(restResponse.getResultCode())) {
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(Constants.CONNECTOR_INSTANCE_ID);
                requestDto.setTenantId(Constants.CONNECTOR_TENANT_ID);
                // The response data is the id of the task just created.
                iTaskApi.enableById(restResponse.getData(), ObjectHelper.bean2Json(requestDto));
            }
        } catch (Exception ex) {
            // Exceptions are printed and rethrown, so callers see the failure.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }
}
