package com.brasanor.tcbj.center.openapi.api.integration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口签名和验签
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SecuritySign {

    /**
     * 第三方名称，从数据字典中获取
     * @return
     */
    String thirdPartyType() default "MDM";
}
