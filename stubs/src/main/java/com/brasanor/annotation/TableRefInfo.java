/* Stand-in for the maker's framework: marks an entity field as referring to a column of another table (for data-limit rules). */
package com.brasanor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TableRefInfo {
    String tableName();

    String columnName();
}
