/*
 * Method-level marker kept at runtime so it can be read by reflection, carrying which external
 * system a call concerns and a free-text description of the API.
 */
package com.brasanor.tcbj.center.openapi.api.anno;

import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 外部API
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ExternalApiRequestLog {


    /**
     * Defaults to CSP when an annotated method omits it.
     */
    ExternalSystenEnum thirdSystem() default ExternalSystenEnum.CSP;

    /**
     * 描述
     *
     * @return 描述
     */
    String apiExplained() default "";
}
