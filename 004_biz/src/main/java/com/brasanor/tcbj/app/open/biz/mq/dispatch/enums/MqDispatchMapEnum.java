/*
 * Holds a fixed table of forwarding routes, each pairing a source (topic, tag, mqType, consumer)
 * with a target (targetTopic, targetTag, targetMqType, msgProcess, targetConsumer) and a
 * destinationType. transferObjects turns the constants, in declaration order, into
 * MqDispatchRegistryVo objects, the type the startup runner reads its registrations as.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.enums;

import com.brasanor.huieryun.mq.constant.MessageType;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.MqDispatchRegistryVo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum MqDispatchMapEnum {

    /**
     * The topic is a placeholder that is not resolved here; when resolved through Spring's
     * Environment it gives the configured property, or SINGLE_TOPIC when none is set. Locale.ROOT
     * keeps the upper-cased consumer the same whatever the default locale is.
     */
    DELIVER_ORDER_INFORM("${tcbj.openapi.platfrom.forward.topic:SINGLE_TOPIC}","to-yxy-deliver-order-inform",
            MessageType.ALIYUN.getName(),
            "tcbj-openapi-platform".toUpperCase(Locale.ROOT),
            "tcbj-saleorder-queue",
            "tcbj-order-sync-yxy2jxc-routekey",
            MessageType.RABBIT.getName(), "msgProcess",
            "tcbj-common-exchange","EXCHANGE"),

    RECEIVE_ORDER_INFORM("${tcbj.openapi.platfrom.forward.topic:SINGLE_TOPIC}","to-yxy-receive-order-inform",
            MessageType.ALIYUN.getName(),
            "tcbj-openapi-platform".toUpperCase(Locale.ROOT),
            "tcbj-sub-salereturn-import-queue",
            "tcbj-order-sync-yxy2jxc-routekey",
            MessageType.RABBIT.getName(), "msgProcess",
            "tcbj-common-exchange","EXCHANGE"),

    /**
     * The only constant with destinationType "QUEUE"; its ninth argument, "test-price-exchange",
     * is stored as targetConsumer, which MqDispatchRegistryRunner.registryThird passes as the
     * second argument of rabbitHelper.bind.
     */
    PARTNER_PRODUCT_PRICE_QUEUE("test-price-noticeNakadai-queue","test-price-noticeNakadai-routing",
            MessageType.RABBIT.getName(),
            "test-openapi-platform".toUpperCase(Locale.ROOT),
            "SINGLE_TOPIC",
            "to-yxy-update-price-inform",
            MessageType.ALIYUN.getName(), "msgProcess",
            "test-price-exchange","QUEUE"),


    ;
    /**topic*/
    private final String topic;
    /**tag*/
    private final String tag;
    /**渠道类型*/
    private final String mqType;
    /**consumer*/
    private final String consumer;

    /**目标MQtopic*/
    private final String targetTopic;
    /**目标MQtag*/
    private final String targetTag;
    /**目标MQ类型*/
    private final String targetMqType;
    /**目标MSG_PROCESS*/
    private final String msgProcess;

    /**目标MQ consumer*/
    private final String targetConsumer;

    /**交换机绑定的类型*/
    private final String destinationType;


    /**
     * Arguments are positional strings in field order, so swapping two of them in a constant still
     * compiles and stores the values in the wrong fields.
     */
    MqDispatchMapEnum(String topic, String tag,
                      String mqType,
                      String consumer,
                      String targetTopic,
                      String targetTag,
                      String targetMqType,
                      String msgProcess,
                      String targetConsumer,
                      String destinationType
    ) {
        this.topic = topic;
        this.tag = tag;
        this.mqType = mqType;
        this.consumer = consumer;
        this.targetTopic = targetTopic;
        this.targetTag = targetTag;
        this.targetMqType = targetMqType;
        this.msgProcess = msgProcess;
        this.targetConsumer = targetConsumer;
        this.destinationType = destinationType;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public String getTopic() {
        return topic;
    }

    public String getTag() {
        return tag;
    }

    public String getMqType() {
        return mqType;
    }

    public String getTargetTopic() {
        return targetTopic;
    }

    public String getTargetTag() {
        return targetTag;
    }

    public String getTargetMqType() {
        return targetMqType;
    }

    public String getMsgProcess() {
        return msgProcess;
    }

    public String getConsumer() {
        return consumer;
    }

    public String getTargetConsumer() {
        return targetConsumer;
    }


    /**
     * The empty-array branch returns a new mutable list; otherwise each constant goes through the
     * MqDispatchRegistryVo constructor that takes this enum, and the list keeps declaration order.
     */
    public static List<MqDispatchRegistryVo> transferObjects() {
        MqDispatchMapEnum[] values = values();
        if (values.length == 0) {
            return Lists.newArrayList();
        }

        return Stream.of(values).map(MqDispatchRegistryVo::new).collect(Collectors.toList());
    }
}
