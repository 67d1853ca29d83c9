/*
 * Carries the details of one message-queue operation log as a request object: the topic, tag and
 * consumer on the receiving side, the same three on the sending side, the queue name, the message
 * body and the returned result message. Every field is a plain String with a getter and setter and
 * no validation annotation. Each field is therefore null until set, and any value, including an
 * empty string, is accepted here.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description mq操作日志接口入参
 */
@ApiModel(value = "MQ操作日志接口入参")
public class MqLogReqDto extends RequestDto {
    /**
     * The receive-side fields and the send-side fields below form matching triples of topic, tag
     * and consumer. Either triple can be left null, since nothing in this class requires them.
     */
    @ApiModelProperty(value = "接收topic")
    private String receiveTopic;

    @ApiModelProperty(value = "接收tag")
    private String receiveTag;

    @ApiModelProperty(value = "接收consumer")
    private String receiveConsumer;

    @ApiModelProperty(value = "发送topic")
    private String sendTopic;

    @ApiModelProperty(value = "发送tag")
    private String sendTag;

    @ApiModelProperty(value = "发送consumer")
    private String sendConsumer;

    @ApiModelProperty(value = "队列名称")
    private String queueName;

    /**
     * message holds the payload as text and resultMessage holds the response text. Both are stored
     * exactly as given, with no length limit enforced in this class.
     */
    @ApiModelProperty(value = "消息")
    private String message;

    @ApiModelProperty(value = "返回消息")
    private String resultMessage;

    public String getReceiveTopic() {
        return receiveTopic;
    }

    public void setReceiveTopic(String receiveTopic) {
        this.receiveTopic = receiveTopic;
    }

    public String getReceiveTag() {
        return receiveTag;
    }

    public void setReceiveTag(String receiveTag) {
        this.receiveTag = receiveTag;
    }

    public String getReceiveConsumer() {
        return receiveConsumer;
    }

    public void setReceiveConsumer(String receiveConsumer) {
        this.receiveConsumer = receiveConsumer;
    }

    public String getSendTopic() {
        return sendTopic;
    }

    public void setSendTopic(String sendTopic) {
        this.sendTopic = sendTopic;
    }

    public String getSendTag() {
        return sendTag;
    }

    public void setSendTag(String sendTag) {
        this.sendTag = sendTag;
    }

    public String getSendConsumer() {
        return sendConsumer;
    }

    public void setSendConsumer(String sendConsumer) {
        this.sendConsumer = sendConsumer;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
