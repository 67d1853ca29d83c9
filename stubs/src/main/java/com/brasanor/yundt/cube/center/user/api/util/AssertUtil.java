package com.brasanor.yundt.cube.center.user.api.util;

import java.util.Collection;
import java.util.Map;

import org.springframework.beans.BeanWrapperImpl;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * Stand-in for a utility of the platform user center's API (outside code): checks that throw a
 * BizException with the given message when they fail.
 */
public final class AssertUtil {

    private AssertUtil() {
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new BizException(message);
        }
    }

    public static void isTrue(boolean expression, String code, String message) {
        if (!expression) {
            throw new BizException(code, message);
        }
    }

    /** A null value counts as false. */
    public static void isFalse(Boolean expression, String message) {
        if (expression != null && expression) {
            throw new BizException(message);
        }
    }

    public static void assertNotNull(Object value, String message) {
        if (value == null) {
            throw new BizException(message);
        }
    }

    public static void assertNotBlank(String value, String message) {
        if (value == null || value.trim().isEmpty()) {
            throw new BizException(message);
        }
    }

    public static void assertNotEmpty(Collection<?> value, String message) {
        if (value == null || value.isEmpty()) {
            throw new BizException(message);
        }
    }

    /** Each named property of the object must be neither null nor an empty text or collection. */
    public static void emptyValidated(Object object, String[] properties) {
        assertNotNull(object, "参数不能为空");
        BeanWrapperImpl wrapper = new BeanWrapperImpl(object);
        for (String property : properties) {
            Object value = wrapper.getPropertyValue(property);
            boolean empty = value == null
                    || value instanceof CharSequence && ((CharSequence) value).toString().trim().isEmpty()
                    || value instanceof Collection && ((Collection<?>) value).isEmpty()
                    || value instanceof Map && ((Map<?, ?>) value).isEmpty();
            if (empty) {
                throw new BizException(property + "不能为空");
            }
        }
    }
}
