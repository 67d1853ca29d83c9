package com.brasanor.tcbj.center.openapi.api.integration;

import com.brasanor.tcbj.center.openapi.api.enums.ThirdLogTypeEnum;
import com.brasanor.tcbj.center.openapi.api.enums.ThirdPartySysEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接收MQ消息记录日志
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface MQLog {

    /**
     * 集成的系统,只用查找到系统编码,系统名称根据这个来
     *
     * @return 对应的api集成系统
     */
    public ThirdPartySysEnum system();

    /**
     * 发送日志类型
     * 
     */
    public ThirdLogTypeEnum logType();

    /**
     * 主题
     * 
     * @return
     */
    public String topic() default "";

    /**
     * 标签
     * 
     * @return
     */
    public String tag() default "";
}
