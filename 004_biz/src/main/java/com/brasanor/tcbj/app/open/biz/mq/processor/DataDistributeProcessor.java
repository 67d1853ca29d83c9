/*
 * Consumes master-data distribution sync messages on SINGLE_TOPIC/DATADISTRIBUTE_SYNC_TAG, the
 * topic and tag SendToSyncProvider publishes to. Under a lock keyed by the message's send log id,
 * the payload is copied into a request DTO and applied through the distribution service, and then
 * the third-party MQ log entry with that id has its status updated. Any exception gives an error
 * response.
 */
package com.brasanor.tcbj.app.open.biz.mq.processor;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.biz.service.IThirdMqLogService;
import com.brasanor.tcbj.center.openapi.api.dto.request.DataDistributeMessageReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.DataDistributeReqDto;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "SINGLE_TOPIC",tag = "DATADISTRIBUTE_SYNC_TAG")
public class DataDistributeProcessor implements IMessageProcessor<DataDistributeMessageReqDto> {

    private static final Logger log = LoggerFactory.getLogger(DataDistributeProcessor.class);
    @Autowired
    IDataDistributeService dataDistributeService;

    @Autowired
    private IThirdMqLogService thirdMqLogService;

    @Autowired
    private ILockService lockService;

    @Override
    public MessageResponse process(DataDistributeMessageReqDto message) {
        log.info("接收到主数据数据分发同步MQ数据:{}", message);
        Mutex mutex = null;
        try {
            // The lock is per send log id, so two deliveries of one message cannot update data at
            // once while messages with other ids are not held up.
            mutex = lockService.lock("DATA_DISTRIBUTE_LOCK",message.getSendLogId(),0,300, TimeUnit.SECONDS);
            DataDistributeReqDto dataDistributeReqDto=new DataDistributeReqDto();
            // Spring copies only properties whose names match and whose types are assignable, so a
            // field present on just one DTO stays unset.
            BeanUtils.copyProperties(message,dataDistributeReqDto);
            dataDistributeService.updateData(dataDistributeReqDto);

            //更新消息log状态
            thirdMqLogService.updateThirdLogStatus(Long.valueOf(message.getSendLogId()));
            // SUCCESS is returned only when both the update and the log status change return; a
            // send log id that is not a decimal number makes Long.valueOf throw and ends in the
            // catch.
            return MessageResponse.SUCCESS;
        } catch (Exception e) {
            log.error("接收到主数据数据分发同步失败",e);
            e.printStackTrace();
        }finally {
            lockService.unlock(mutex);
        }
        log.info("接收到主数据数据分发同步失败");
        return MessageResponse.ERROR;

    }

}
