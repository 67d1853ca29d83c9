/* Stand-in for the maker's framework: the MQ sender, delivering in-process through CommonsMqHelper. */
package com.brasanor.cube.plugin.mq.impl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;
import com.brasanor.huieryun.mq.vo.MessageResponse;

@Service
public class CommonsMqServiceImpl implements ICommonsMqService {

    @Resource
    private MessageRegistryVo messageRegistryVo;

    private static MessageResponse sent(String id) {
        return new MessageResponse("0", "success", id);
    }

    @Override
    public MessageResponse sendSingleMessage(String tag, Object message) {
        return sendSingleMessage("", tag, message);
    }

    @Override
    public MessageResponse sendSingleMessage(String topic, String tag, Object message) {
        return sent(CommonsMqHelper.send(topic, tag, message, 0));
    }

    @Override
    public MessageResponse sendSingleMessageAsync(String tag, Object message) {
        return sendSingleMessage("", tag, message);
    }

    @Override
    public MessageResponse sendSingleMessageAsync(String topic, String tag, Object message) {
        return sendSingleMessage(topic, tag, message);
    }

    @Override
    public MessageResponse sendDelaySingleMessage(String topic, String tag, Object message, long delaySeconds) {
        return sent(CommonsMqHelper.send(topic, tag, message, delaySeconds));
    }

    @Override
    public MessageResponse sendDelaySingleMessageAsync(String tag, Object message, long delaySeconds) {
        return sendDelaySingleMessage("", tag, message, delaySeconds);
    }

    @Override
    public MessageResponse publishMessage(String tag, Object message) {
        return sendSingleMessage("", tag, message);
    }

    @Override
    public MessageResponse publishMessage(String topic, String tag, Object message) {
        return sendSingleMessage(topic, tag, message);
    }
}
