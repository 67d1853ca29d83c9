/*
 * Static checks that throw BizException when a condition fails, so a caller can validate input in
 * one line and stop there. Most methods throw with the INVALID_PARAM code. The two-argument isTrue
 * and isFalse use the FAIL code, and the three-argument isTrue and isTrues take their code from
 * the caller. emptyValidated reads named fields by reflection and applies emptiness rules by type,
 * and assertEmpty wraps it to return a boolean instead of throwing. isEquals and notEquals only
 * compare and never throw.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.util.ReflectionUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * 断言工具类
 */
public class AssertUtil {

    /**
     * 验证为真
     */
    public static void isTrue(boolean expression, String message) {
        isTrue(expression, ExceptionCode.FAIL.getCode(), message);
    }
    
    /**
	 * 验证为假
	 */
	public static void isFalse(boolean expression, String message) {
		// Negates the condition and reuses isTrue, so a true expression throws with the FAIL code.
		isTrue(!expression, ExceptionCode.FAIL.getCode(), message);
	}

    /**
     * 验证为真
     */
    public static void isTrue(boolean expression, String code, String message) {
        if (!expression) {
            throw new BizException(code, message);
        }
    }

    /**
     * 验证为假
     */
    public static void isTrues(boolean expression, String code, String message) {
        // Works as the reverse of the three-argument isTrue: it throws when the expression is
        // true.
        if (expression) {
            throw new BizException(code, message);
        }
    }

    /**
     * 基本注解方式以外校验
     *
     * @param obj
     * @param fields
     */
    public static void emptyValidated(Object obj, String... fields) {
        // A null target fails before any field lookup, with the bare INVALID_PARAM message.
        isTrue(obj != null, ExceptionCode.INVALID_PARAM.getCode(), ExceptionCode.INVALID_PARAM.getMsg());
        // Fields are checked in the order given, and the first failure stops the loop; with no
        // field names only the null check runs.
        for (String field : fields) {
            Object fieldValue = ReflectionUtils.getFieldValue(obj, field);
            boolean expression = fieldValue != null;
            // Emptiness rules by type: strings must be non-blank, the listed number types strictly
            // positive, and collections and maps non-empty. Any other non-null type passes. For
            // example, Integer 0 or Long -3 fails, while Boolean false passes.
            if (expression) {
                if (fieldValue instanceof String) {
                    expression = StringUtils.isNotBlank((String) fieldValue);
                } else if (fieldValue instanceof Short) {
                    expression = ((Short) fieldValue).shortValue() > 0;
                } else if (fieldValue instanceof Integer) {
                    expression = ((Integer) fieldValue).intValue() > 0;
                } else if (fieldValue instanceof Long) {
                    expression = ((Long) fieldValue).longValue() > 0;
                } else if (fieldValue instanceof Float) {
                    expression = ((Float) fieldValue).floatValue() > 0;
                } else if (fieldValue instanceof Double) {
                    expression = ((Double) fieldValue).doubleValue() > 0;
                } else if (fieldValue instanceof BigDecimal) {
                    expression = ((BigDecimal) fieldValue).compareTo(BigDecimal.ZERO) > 0;
                } else if (fieldValue instanceof Collection<?>) {
                    expression = !CollectionUtils.isEmpty((Collection<?>) fieldValue);
                } else if (fieldValue instanceof Map<?, ?>) {
                    expression = !CollectionUtils.isEmpty((Map<?, ?>) fieldValue);
                }
            }
            // The message puts the field name first, e.g. field "orderNo" gives "orderNo" followed
            // by the INVALID_PARAM message.
            isTrue(expression, ExceptionCode.INVALID_PARAM.getCode(), field + ExceptionCode.INVALID_PARAM.getMsg());
        }

    }

    /** 验证容器判空 true 等同  false 非等同 */
    public static <E> boolean isEquals(E  e1,E  e2) {
        // Null-safe equality: two nulls are equal and one null alone is not. equals is tried in
        // both directions, so a match from either side counts.
        return  (e1 == null && e2 == null) || (e1 != null && e1.equals(e2)) || (e2 != null && e2.equals(e1));
    }

    /** 验证容器判空 true 非等同 false 等同 */
    public static <E> boolean notEquals(E e1, E e2) {
        return !isEquals(e1, e2);
    }

    public static void assertNotBlank(String s, String errorMessage) {
        if (StringUtils.isBlank(s)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertNotCollection(Collection<?> list, String errorMessage) {
        // A null list also fails here, not only an empty one.
        if (CollectionUtil.isEmpty(list)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertTrue(boolean b, String errorMessage) {
        if (!b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    public static void assertMaxLength(String s, int maxLength, String errorMessage) {
        // Null passes; only a non-null string longer than maxLength fails, e.g. length 11 with
        // maxLength 10.
        if (s != null && s.length() > maxLength) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }



    /**
     * 断言非负数
     * @param n 检查的数据
     * @param errorMessage 错误信息
     */
    public static void assertNonnegativeInt(int n, String errorMessage) {
        if (n < 0) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }


     /**
     * 断言参数a必须大于等于参数b
     */
    public static void assertGreaterThanOrEqual(int a, int b, String errorMessage) {
        if (a < b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 断言参数a等于参数b
     */
    public static void assertEqual(int a, int b, String errorMessage) {
        if (a != b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }


    /**
     * 断言参数a等于参数b
     */
    public static void assertEqual(long a, long b, String errorMessage) {
        if (a != b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 断言参数a必须大于等于参数b
     */
    public static void assertGreaterThanOrEqual(long a, long b, String errorMessage) {
        if (a < b) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 断言参数大于0
     */
    public static void assertGreaterThanZero(int n, String errorMessage) {
        // For integers, n < 1 is the same as n <= 0, so zero fails.
        if (n < 1) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 断言参数大于0
     */
    public static void assertGreaterThanZero(long n, String errorMessage) {
        if (n < 1) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 断言参数不为null
     */
    public static void assertNotNull(Object o, String errorMessage) {
        if (o == null) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 断言参数不为空
     * @param collection
     * @param errorMessage
     */
    public static void assertNotEmpty(@Nullable Collection<?> collection, String errorMessage) {
        // The null check runs first. Both branches throw with the same message, so a caller cannot
        // tell null from empty.
        assertNotNull(collection, errorMessage);
        if (CollectionUtils.isEmpty(collection)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 断言Map不为空
     * @param map
     * @param errorMessage
     */
    public static void assertNotEmpty(@Nullable Map<?, ?> map, String errorMessage) {
        assertNotNull(map, errorMessage);
        if (CollectionUtils.isEmpty(map)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 断言数组不为空
     * @param array
     * @param errorMessage
     */
    public static void assertNotEmpty(@Nullable Object[] array, String errorMessage) {
        assertNotNull(array, errorMessage);
        if (ObjectUtils.isEmpty(array)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }

    /**
     * 时间格式校验
     *
     * @param str
     */
    public static void assertHHmm(String str, String errorMessage) {

        // A null message falls back to a default text naming the HH:mm format.
        if(errorMessage == null){
            errorMessage = "时间格式错误[HH:mm]";
        }

        if (str == null) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }

        // Accepts 24-hour times from 00:00 to 23:59 with two-digit hours and minutes; "9:30" and
        // "24:00" fail.
        if (!Pattern.matches("^(20|21|22|23|[0-1]\\d):[0-5]\\d$", str)) {
            throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), errorMessage);
        }
    }
    
    /**
     * Returns true only when obj is non-null and every named field passes emptyValidated. Any
     * exception thrown during validation yields false.
     */
    public static boolean assertEmpty(Object obj, String... fields) {
        try {
            emptyValidated(obj, fields);
        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
