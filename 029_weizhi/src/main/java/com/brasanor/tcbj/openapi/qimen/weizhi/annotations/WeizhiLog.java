/*
 * Runtime method annotation that records which system and API a call belongs to and its direction,
 * with an optional explanation; direction and api have no defaults and must always be given.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 所有外部类的方法上注释该注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface WeizhiLog {

	String system() default "weizhi";

	String apiExplained() default "";

	String direction();

	String api();

}
