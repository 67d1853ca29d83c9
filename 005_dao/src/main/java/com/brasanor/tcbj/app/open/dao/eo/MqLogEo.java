/*
 * Persistence entity for table op_mq_log, recording one message hop: the topic, tag and consumer
 * it was received on, the topic, tag and consumer it was sent on, the queue name, the message body
 * and a result text. Lombok generates the accessors, and equals and hashCode ignore the inherited
 * BaseEo fields because callSuper is false.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * MQ日志
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "op_mq_log")
public class MqLogEo extends BaseEo {

    @Column(name = "receive_topic")
    private String receiveTopic;

    @Column(name = "receive_tag")
    private String receiveTag;

    @Column(name = "receive_consumer")
    private String receiveConsumer;

    @Column(name = "send_topic")
    private String sendTopic;

    @Column(name = "send_tag")
    private String sendTag;

    @Column(name = "send_consumer")
    private String sendConsumer;

    @Column(name = "queue_name")
    private String queueName;

    @Column(name = "message")
    private String message;

    @Column(name = "result_message")
    private String resultMessage;
}
