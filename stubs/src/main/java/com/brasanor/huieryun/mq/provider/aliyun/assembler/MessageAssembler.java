/*
 * Stand-in for the maker's framework: turns an Aliyun MQ client message into an MQMessageVo. The
 * message is read through its getters (getTopic, getTag, getKey, getMsgID, getBody,
 * getUserProperties), so this class needs no Aliyun client on the class path.
 */
package com.brasanor.huieryun.mq.provider.aliyun.assembler;

import java.util.Properties;

import org.springframework.beans.BeanWrapperImpl;

import com.brasanor.huieryun.mq.constant.SerializeCode;
import com.brasanor.huieryun.mq.vo.MQMessageVo;

public final class MessageAssembler {

    private MessageAssembler() {
    }

    public static MQMessageVo messageToVo(Object message, SerializeCode serializeCode) {
        BeanWrapperImpl m = new BeanWrapperImpl(message);
        MQMessageVo vo = new MQMessageVo();
        vo.setTopic(read(m, "topic"));
        vo.setTag(read(m, "tag"));
        vo.setMessageKey(read(m, "key"));
        vo.setMessageId(read(m, "msgID"));
        vo.setMessageBody(m.isReadableProperty("body") ? (byte[]) m.getPropertyValue("body") : null);
        vo.setSerializeCode(serializeCode == null ? SerializeCode.JSON_SERIALIZER : serializeCode);
        if (m.isReadableProperty("userProperties") && m.getPropertyValue("userProperties") instanceof Properties) {
            Properties p = (Properties) m.getPropertyValue("userProperties");
            p.stringPropertyNames().forEach(k -> vo.getUserProperties().put(k, p.getProperty(k)));
        }
        return vo;
    }

    private static String read(BeanWrapperImpl m, String property) {
        Object v = m.isReadableProperty(property) ? m.getPropertyValue(property) : null;
        return v == null ? null : v.toString();
    }
}
