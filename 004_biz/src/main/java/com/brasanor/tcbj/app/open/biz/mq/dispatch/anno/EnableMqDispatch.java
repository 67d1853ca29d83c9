/*
 * Placing this annotation on a configuration class imports MqDispatchRegistryRunner, so its
 * startup MQ forwarding registration runs in that application context.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.anno;

import com.brasanor.tcbj.app.open.biz.mq.dispatch.MqDispatchRegistryRunner;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(MqDispatchRegistryRunner.class)
public @interface EnableMqDispatch {

}
