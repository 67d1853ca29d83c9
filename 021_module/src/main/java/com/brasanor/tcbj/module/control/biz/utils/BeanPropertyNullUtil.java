package com.brasanor.tcbj.module.control.biz.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Drops rows read from a sheet whose fields are all empty, such as blank rows left at the end.
 */
public final class BeanPropertyNullUtil {

    private BeanPropertyNullUtil() {
    }

    /**
     * Returns the rows that have at least one non-null field, in their original order. A null
     * list gives an empty list.
     */
    public static <T> List<T> getAllFieldNullList(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        return list.stream().filter(Objects::nonNull).filter(e -> !isAllFieldNull(e)).collect(Collectors.toList());
    }

    /**
     * True when every instance field declared by the object's class is null. A null object counts
     * as all null.
     */
    public static boolean isAllFieldNull(Object obj) {
        if (obj == null) {
            return true;
        }
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            try {
                if (field.get(obj) != null) {
                    return false;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }
}
