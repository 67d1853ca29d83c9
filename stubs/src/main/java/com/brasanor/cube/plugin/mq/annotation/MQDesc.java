/* Stand-in for the maker's framework: names the topic and tag an MQ processor bean consumes (blank topic: the default topic). */
package com.brasanor.cube.plugin.mq.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MQDesc {
    String topic() default "";

    String tag();

    /** The consumer (group) name; blank: the application's consumer. */
    String consumer() default "";

    /** "single" (one consumer gets each message) or "publish" (every subscriber gets it). */
    String msgType() default "single";
}
