package com.brasanor.yundt.cube.center.user.api.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Stand-in for a utility of the platform user center's API (outside code): finds beans whose own
 * fields are all null, such as the blank rows read from a sheet.
 */
public final class BeanPropertyNullUtil {

    private BeanPropertyNullUtil() {
    }

    /** The beans with at least one non-null field, in their order; a null list gives an empty one. */
    public static <T> List<T> getAllFieldNullList(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        return list.stream().filter(Objects::nonNull).filter(e -> !isAllFieldNull(e)).collect(Collectors.toList());
    }

    /** True when every instance field declared by the bean's class is null. */
    public static boolean isAllFieldNull(Object obj) {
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
