/*
 * Reports the outcome of a regenerate-tasks job by publishing a JSON message through the commons
 * MQ service. sendSuccessMsg and sendFailMsg each fill a RegenerateTasksInvokeMsgDto with the task
 * id, a numeric status and a failure reason, then share one private sender that serializes, logs
 * and publishes it. A blank task id makes either method return without sending anything.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.tcbj.biz.dto.RegenerateTasksInvokeMsgDto;
import com.brasanor.tcbj.biz.service.PmsRegenerateTasksService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description：pms通知任务生成结果
 */
@Service
public class PmsRegenerateTasksServiceImpl implements PmsRegenerateTasksService {

    private static final Logger log = LoggerFactory.getLogger(PmsRegenerateTasksServiceImpl.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public void sendSuccessMsg(String taskId) {
        if (StrUtil.isBlank(taskId)) {
            return;
        }
        RegenerateTasksInvokeMsgDto msgDto = new RegenerateTasksInvokeMsgDto();
        msgDto.setTaskId(taskId);
        // Success uses status 3, failure uses status 2.
        msgDto.setStatus(3);
        // A success message still carries a failure reason, set to "-" instead of being left
        // empty.
        msgDto.setFailureReason("-");

        sendMsg(msgDto);
    }

    @Override
    public void sendFailMsg(String taskId, String msg) {
        if (StrUtil.isBlank(taskId)) {
            return;
        }
        RegenerateTasksInvokeMsgDto msgDto = new RegenerateTasksInvokeMsgDto();
        msgDto.setTaskId(taskId);
        msgDto.setStatus(2);
        // The caller's message is passed through unchanged and may be null.
        msgDto.setFailureReason(msg);

        sendMsg(msgDto);
    }

    private void sendMsg(RegenerateTasksInvokeMsgDto msgDto) {
        String msgStr = JSON.toJSONString(msgDto);
        log.info("发送PMS任务消息:{}", msgStr);
        // Every message goes out under the same fixed tag, whatever its status.
        commonsMqService.sendSingleMessage("REGENERATE_TASKS_INVOKE_TAG", msgStr);
    }
}
