/*
 * Runtime-retained method annotation that records message-queue names for logging: topic, tag and
 * consumer for the receive and send sides, plus a queue name, each empty unless set.
 */
package com.brasanor.tcbj.center.openapi.api.integration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @ClassName MqLogSave.java
 * @Description 执行日志注解
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface MqLogSave {

    // 接收
    String receiveTopic() default "";

    // Tag paired with receiveTopic on the receive side.
    String receiveTag() default "";
    // 接收
    String receiveConsumer() default "";

    // 发送
    String sendTopic() default "";

    // Tag paired with sendTopic on the send side.
    String sendTag() default "";

    // 发送
    String sendConsumer() default "";

    //MQ队列名
    String queueName() default "";

}
