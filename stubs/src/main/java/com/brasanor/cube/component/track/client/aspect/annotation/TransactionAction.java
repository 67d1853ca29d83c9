/* Stand-in for the maker's framework: marks a service whose calls belong to a tracked business transaction. */
package com.brasanor.cube.component.track.client.aspect.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TransactionAction {
}
