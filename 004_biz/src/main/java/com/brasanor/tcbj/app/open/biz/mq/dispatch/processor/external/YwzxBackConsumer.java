/*
 * Handles reply messages on topic OP_EXTERNAL_TOPIC with tag YWZX_BACK. The JSON body is parsed
 * into a BackInfoReqDto, and its result code and message are written onto the inbound API log
 * record whose id is the reply's sendLogId. Blank bodies and blank ids are logged and skipped.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.external;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.dao.das.ExternalApiInLogDas;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiInLogEo;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.BackInfoReqDto;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 业务中心回信
 **/
@Component
@MQDesc(topic = "OP_EXTERNAL_TOPIC", tag = "YWZX_BACK")
public class YwzxBackConsumer implements IMessageProcessor<String> {
    private static final Logger log = LoggerFactory.getLogger(YwzxBackConsumer.class);

    @Resource
    private ExternalApiInLogDas externalApiInLogDas;

    /**
     * Returns SUCCESS whatever happens. Any failure in parsing or updating is only logged here and
     * never reported to the caller.
     */
    @Override
    public MessageResponse process(String backInfo) {
        try {
            this.ywzxBackInfo(backInfo);
        } catch (Exception e) {
            log.error("接收业务中心回信失败",e);
        }
        return MessageResponse.SUCCESS;
    }

    private void ywzxBackInfo(String backInfo){
        if (StringUtils.isBlank(backInfo)){
            log.error("业务中心回信内容为空，无需修改日志内容！");
            return;
        }

        // Malformed JSON throws here, and the exception is caught in process.
        BackInfoReqDto dto = JSON.parseObject(backInfo, BackInfoReqDto.class);
        String sendLogId = dto.getSendLogId();
        if (StringUtils.isBlank(sendLogId)){
            log.error("业务中心回信sendLogId:{}异常，无需修改日志内容！",sendLogId);
            return;
        }
        // Only the id and the two response fields are set, and every other field stays null.
        ExternalApiInLogEo eo = new ExternalApiInLogEo();
        eo.setId(Convert.toLong(sendLogId));
        eo.setYwzxResponseCode(dto.getResultCode());
        eo.setYwzxResponse(dto.getResultMsg());
        // Database errors are caught here, so they are logged with their own message rather than
        // reaching process.
        try {
            externalApiInLogDas.updateSelective(eo);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("接收业务中心回信业务处理异常", e);
        }

    }
}
