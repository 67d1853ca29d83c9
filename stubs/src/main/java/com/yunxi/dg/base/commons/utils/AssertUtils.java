/** Stand-in for the platform's assertion helper (outside code): a failed check throws a BizException with the given message. */
package com.yunxi.dg.base.commons.utils;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.Collection;

public final class AssertUtils {

    private AssertUtils() {
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new BizException(message);
        }
    }

    public static void isFalse(boolean expression, String message) {
        isTrue(!expression, message);
    }

    public static void notNull(Object object, String message) {
        isTrue(object != null, message);
    }

    public static void notBlank(String text, String message) {
        isTrue(text != null && !text.trim().isEmpty(), message);
    }

    public static void notEmpty(Collection<?> collection, String message) {
        isTrue(collection != null && !collection.isEmpty(), message);
    }
}
