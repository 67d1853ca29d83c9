/* Stand-in for the maker's framework: argument checks that throw a BizException with a code. */
package com.brasanor.cube.biz.commons.utils;

import java.util.Collection;

import com.brasanor.cube.commons.exceptions.BizException;

public final class Assert {

    private Assert() {
    }

    public static void isTrue(boolean expression, String code, String message, Object... args) {
        if (!expression) {
            throw new BizException(code, args == null || args.length == 0 ? message : String.format(message, args));
        }
    }

    public static void notNull(Object value, String code, String message, Object... args) {
        isTrue(value != null, code, message, args);
    }

    public static void notEmpty(Collection<?> value, String code, String message, Object... args) {
        isTrue(value != null && !value.isEmpty(), code, message, args);
    }
}
