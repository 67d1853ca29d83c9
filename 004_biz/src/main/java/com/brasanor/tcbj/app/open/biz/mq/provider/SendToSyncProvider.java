/*
 * Publishes a data distribution DTO asynchronously to SINGLE_TOPIC/DATADISTRIBUTE_SYNC_TAG, where
 * DataDistributeProcessor consumes it. Before sending, the DTO is stamped with the MQ log id held
 * in MqLogIdThreadLocal, which the consumer uses as its lock key and to update that log's status.
 */
package com.brasanor.tcbj.app.open.biz.mq.provider;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.utils.MqLogIdThreadLocal;
import com.brasanor.tcbj.center.openapi.api.dto.request.DataDistributeMessageReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.ThirdLogTypeEnum;
import com.brasanor.tcbj.center.openapi.api.enums.ThirdPartySysEnum;
import com.brasanor.tcbj.center.openapi.api.integration.MQLog;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SendToSyncProvider {

    private static final Logger logger = LoggerFactory.getLogger(SendToSyncProvider.class);


    @Resource
    private ICommonsMqService commonsMqService;



    @MQLog(system= ThirdPartySysEnum.MDM, logType= ThirdLogTypeEnum.MQ_PRODUCER,topic = "SINGLE_TOPIC",tag = "DATADISTRIBUTE_SYNC_TAG")
    public MessageResponse syncDataDistributeProvider(DataDistributeMessageReqDto dto ){
        // A log id must already be stored for this thread, as toString is called on it directly.
        dto.setSendLogId(MqLogIdThreadLocal.get().toString());
        // Clearing the thread-local right after reading it stops a reused thread from stamping a
        // later message with this id.
        MqLogIdThreadLocal.remove();
        logger.info("syncDataDistributeProviderReq:{}", JSON.toJSONString(dto));
        return commonsMqService.sendSingleMessageAsync("SINGLE_TOPIC", "DATADISTRIBUTE_SYNC_TAG", dto);

    }




}
