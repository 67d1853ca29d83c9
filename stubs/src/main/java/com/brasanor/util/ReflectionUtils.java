/* Stand-in for the maker's framework: reflective field access. */
package com.brasanor.util;

import java.lang.reflect.Field;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /** The value of the named field (declared on the object's class or a superclass); null when there is none. */
    public static Object getFieldValue(Object obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        Field field = org.springframework.util.ReflectionUtils.findField(obj.getClass(), fieldName);
        if (field == null) {
            return null;
        }
        org.springframework.util.ReflectionUtils.makeAccessible(field);
        return org.springframework.util.ReflectionUtils.getField(field, obj);
    }
}
