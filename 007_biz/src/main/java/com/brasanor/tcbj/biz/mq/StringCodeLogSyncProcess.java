/*
 * Stores string-code check results that arrive as a JSON array. Each parsed record gets its list
 * of codes flattened into one comma-separated text field. The whole list is then saved in a single
 * batch call. Any parsing or saving error is logged and answered with ERROR.
 */
package com.brasanor.tcbj.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.biz.service.IStringCheckResultService;
import com.brasanor.tcbj.dao.eo.StringCheckResultEo;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description 接受接口中心发送的串码同步消息处理类
 */
@Component
@MQDesc(tag = "STRING_CODE_LOG_SYNC")
public class StringCodeLogSyncProcess implements IMessageProcessor<String> {

    private static final Logger log = LoggerFactory.getLogger(StringCodeLogSyncProcess.class);

    @Resource
    private IStringCheckResultService stringCheckResultService;


    @Override
    public MessageResponse process(String s) {
        log.info("接受接口中心同步的串码日志，message：{}", s);
        try {
            List<StringCheckResultEo> list = JSON.parseArray(s, StringCheckResultEo.class);
            // peek changes each record before collecting: a null code list becomes "", and
            // ["A1","B2"] becomes "A1,B2".
            stringCheckResultService.batchSave(list.stream().peek(p -> p.setStringCodeStr(Optional.ofNullable(p.getStringCodeList()).map(l -> String.join(",", l)).orElse(""))).collect(Collectors.toList()));
        } catch (Exception e) {
            log.error("接受接口中心同步的串码日志失败：", e);
            // A failed batch is reported as ERROR, and the completion log line is skipped.
            return MessageResponse.ERROR;
        }
        log.info("接受接口中心同步的串码日志完毕");
        return MessageResponse.SUCCESS;
    }
}
