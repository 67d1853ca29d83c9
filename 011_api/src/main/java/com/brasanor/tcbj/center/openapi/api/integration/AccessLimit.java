package com.brasanor.tcbj.center.openapi.api.integration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法访问限流注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AccessLimit {

    /**
     * 第三方名称，从数据字典中获取
     * @return
     */
    String thirdPartyType() default "MDM";
    /**
     * 毫秒数
     *
     * @return 毫秒数
     */
    long milliSecond();

    /**
     * 允许访问的次数
     * @return 次数
     */
    int accessMaxCount();

    /**
     * 校验方式默认1(1:第三方限流，2:ip限流，3:用户限流)
     * @return校验方式
     */
    int checkMode() default 1;

    /**
     * 默认拦截1(1:拦截，2:限流)
     * 拦截后返回校验不通过，限流进行排队
     * @return 访问方式
     */
    int accessMode() default 1;
}
