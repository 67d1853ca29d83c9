/* Stand-in for the maker's framework: an MQ message as a processor receives it (body still serialized). */
package com.brasanor.huieryun.mq.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.brasanor.huieryun.mq.constant.SerializeCode;

public class MQMessageVo implements Serializable {
    private String messageId;
    private String messageKey;
    private String topic;
    private String tag;
    private String sendLogId;
    private byte[] messageBody;
    private SerializeCode serializeCode = SerializeCode.JSON_SERIALIZER;
    private Map<String, String> userProperties = new HashMap<>();

    public String getUserProperty(String key) {
        return userProperties == null ? null : userProperties.get(key);
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSendLogId() {
        return sendLogId;
    }

    public void setSendLogId(String sendLogId) {
        this.sendLogId = sendLogId;
    }

    public byte[] getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(byte[] messageBody) {
        this.messageBody = messageBody;
    }

    public SerializeCode getSerializeCode() {
        return serializeCode;
    }

    public void setSerializeCode(SerializeCode serializeCode) {
        this.serializeCode = serializeCode;
    }

    public Map<String, String> getUserProperties() {
        return userProperties;
    }

    public void setUserProperties(Map<String, String> userProperties) {
        this.userProperties = userProperties;
    }
}
