/*
 * Stand-in for the maker's framework: lets MyBatis-Plus read the entities' javax.persistence
 * annotations. @Table(name) gives the table, @Column(name) the column; a field of an entity
 * object (BaseEo) with neither a MyBatis-Plus annotation nor @Column is no column, nor is a
 * field marked @Transient.
 */
package com.brasanor.huieryun.ds;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.springframework.core.annotation.AnnotationUtils;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.core.handlers.AnnotationHandler;
import com.brasanor.eo.BaseEo;

public class JpaAnnotationHandler implements AnnotationHandler {

    @Override
    public <T extends Annotation> T getAnnotation(Class<?> beanClass, Class<T> annotationClass) {
        T own = beanClass.getAnnotation(annotationClass);
        if (own != null || annotationClass != TableName.class) {
            return own;
        }
        // findAnnotation also searches superclasses and interfaces, so an entity whose @Table sits
        // only on a parent still gets a table name.
        Table table = AnnotationUtils.findAnnotation(beanClass, Table.class);
        if (table == null || table.name().isEmpty()) {
            return null;
        }
        return annotationClass.cast(AnnotationUtils.synthesizeAnnotation(
                Collections.singletonMap("value", table.name()), TableName.class, beanClass));
    }

    @Override
    public <T extends Annotation> boolean isAnnotationPresent(Class<?> beanClass, Class<T> annotationClass) {
        return getAnnotation(beanClass, annotationClass) != null;
    }

    @Override
    public <T extends Annotation> T getAnnotation(Field field, Class<T> annotationClass) {
        T own = field.getAnnotation(annotationClass);
        if (own != null || annotationClass != TableField.class || field.getDeclaringClass() == BaseEo.class) {
            return own;
        }
        Column column = field.getAnnotation(Column.class);
        if (column == null || field.isAnnotationPresent(Transient.class)) {
            if (column == null && !BaseEo.class.isAssignableFrom(field.getDeclaringClass())
                    && !field.isAnnotationPresent(Transient.class)) {
                return null;
            }
            return annotationClass.cast(AnnotationUtils.synthesizeAnnotation(
                    Collections.singletonMap("exist", false), TableField.class, field));
        }
        // An unnamed @Column gives no @TableField, so MyBatis-Plus derives the column from the
        // field name.
        if (column.name().isEmpty()) {
            return null;
        }
        return annotationClass.cast(AnnotationUtils.synthesizeAnnotation(
                Collections.singletonMap("value", column.name()), TableField.class, field));
    }

    @Override
    public <T extends Annotation> boolean isAnnotationPresent(Field field, Class<T> annotationClass) {
        return getAnnotation(field, annotationClass) != null;
    }
}
