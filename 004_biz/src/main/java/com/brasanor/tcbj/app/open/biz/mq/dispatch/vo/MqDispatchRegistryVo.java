/*
 * Describes one dispatch route. It holds where a message is subscribed (topic, tag, message type,
 * consumer) and where it is forwarded (target topic, tag, message type, producer and destination
 * type), plus the name of the processor that forwards it. An instance is either built empty and
 * filled through the setters, or copied from a MqDispatchMapEnum entry. getLogInfo renders the
 * route as a single line for logging.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.vo;

import com.brasanor.tcbj.app.open.biz.mq.dispatch.enums.MqDispatchMapEnum;

public class MqDispatchRegistryVo {

    /**
     * mq订阅的topic
     */
    private String topic;
    /**
     * mq订阅的tag
     */
    private String tag;
    /**
     * 消息类型
     */
    private String mqType;
    /**
     * Set from the enum's consumer value by the mapping constructor.
     */
    private String consumer;

    /**
     * 转发到的目的topic
     */
    private String targetTopic;
    /**
     * 转发到的目的tag
     */
    private String targetTag;
    /**
     * 转发到的目的消息类型
     */
    private String targetMqType;
    /**
     * 使用做转发的处理器
     */
    private String msgProcess;
    /**
     * 转发到目的topic的产生者
     */
    private String targetConsumer;

    /**
     * 转发到的目的消息的类型【QUEUE=队列，EXCHANGE=交换机】
     */
    private String destinationType;

    /**
     * Leaves every field null, so each one must be filled through its setter.
     */
    public MqDispatchRegistryVo() {
    }

    /**
     * Copies all ten fields one to one from the enum entry. A null entry throws
     * NullPointerException at the first getter call.
     */
    public MqDispatchRegistryVo(MqDispatchMapEnum en) {
        this.topic = en.getTopic();
        this.tag = en.getTag();
        this.mqType = en.getMqType();
        this.targetTopic = en.getTargetTopic();
        this.targetMqType = en.getTargetMqType();
        this.targetTag = en.getTargetTag();
        this.msgProcess = en.getMsgProcess();
        this.consumer = en.getConsumer();
        this.targetConsumer = en.getTargetConsumer();
        this.destinationType = en.getDestinationType();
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

    public String getMqType() {
        return mqType;
    }

    public void setMqType(String mqType) {
        this.mqType = mqType;
    }

    public String getTargetTopic() {
        return targetTopic;
    }

    public void setTargetTopic(String targetTopic) {
        this.targetTopic = targetTopic;
    }

    public String getTargetTag() {
        return targetTag;
    }

    public void setTargetTag(String targetTag) {
        this.targetTag = targetTag;
    }

    public String getTargetMqType() {
        return targetMqType;
    }

    public void setTargetMqType(String targetMqType) {
        this.targetMqType = targetMqType;
    }

    public String getMsgProcess() {
        return msgProcess;
    }

    public void setMsgProcess(String msgProcess) {
        this.msgProcess = msgProcess;
    }

    public String getConsumer() {
        return consumer;
    }

    public void setConsumer(String consumer) {
        this.consumer = consumer;
    }

    public String getTargetConsumer() {
        return targetConsumer;
    }

    public void setTargetConsumer(String targetConsumer) {
        this.targetConsumer = targetConsumer;
    }

    /**
     * Builds a one-line summary of source and target, for example "RedirectInfo  sourceTopic:A,
     * sourceTag:B, ..." with two spaces after the prefix. Consumer, target consumer, processor and
     * destination type are left out, and null fields print as "null".
     */
    public String getLogInfo() {
        return "RedirectInfo " +
                " sourceTopic:" + this.getTopic() +
                ", sourceTag:" + this.getTag() +
                ", sourceMessageType:" + this.getMqType() +
                " => "+
                "targetMQType:" + this.getTargetMqType() +
                ", targetTopic:" + this.getTargetTopic() +
                ", targetTag:" + this.getTargetTag() +
                ", targetMessageType:" + this.getTargetMqType();
    }

    public String getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }
}
