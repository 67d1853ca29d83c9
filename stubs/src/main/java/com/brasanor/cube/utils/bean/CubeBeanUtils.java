/*
 * Stand-in for the maker's framework: bean copying (target first), done by Spring's BeanUtils.
 * A Map source gives the values of its keys, converted to the target's property types. A property
 * whose types differ on the two sides is converted between a string, a number and a date
 * (yyyy-MM-dd HH:mm:ss, or any form hutool's DateUtil reads); a value that does not convert is
 * left out.
 */
package com.brasanor.cube.utils.bean;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.util.ClassUtils;

import com.alibaba.fastjson.JSON;

import cn.hutool.core.date.DateUtil;

public final class CubeBeanUtils {

    private static final DefaultConversionService CONVERSION = new DefaultConversionService();

    private CubeBeanUtils() {
    }

    /** Copies the readable properties of source onto the same-named writable properties of target. */
    public static void copyProperties(Object target, Object source, String... ignoreProperties) {
        if (target == null || source == null) {
            return;
        }
        if (source instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) source;
            List<String> ignore = new ArrayList<>(Arrays.asList(ignoreProperties));
            for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(target.getClass())) {
                if (!map.containsKey(pd.getName())) {
                    ignore.add(pd.getName());
                }
            }
            Object typed = JSON.parseObject(JSON.toJSONString(map), target.getClass());
            BeanUtils.copyProperties(typed, target, ignore.toArray(new String[0]));
            return;
        }
        BeanUtils.copyProperties(source, target, ignoreProperties);
        copyConverted(target, source, Arrays.asList(ignoreProperties));
    }

    /** Copies the same-named properties whose types differ (which BeanUtils leaves out), converted. */
    private static void copyConverted(Object target, Object source, List<String> ignore) {
        for (PropertyDescriptor to : BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method write = to.getWriteMethod();
            PropertyDescriptor from = BeanUtils.getPropertyDescriptor(source.getClass(), to.getName());
            if (write == null || from == null || from.getReadMethod() == null || ignore.contains(to.getName())
                    || ClassUtils.isAssignable(write.getParameterTypes()[0], from.getReadMethod().getReturnType())) {
                continue;
            }
            try {
                Object value = convert(from.getReadMethod().invoke(source), ClassUtils.resolvePrimitiveIfNecessary(write.getParameterTypes()[0]));
                if (value != null) {
                    write.invoke(target, value);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // a value that does not convert is left out, as one of another type is
            }
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || value instanceof String && ((String) value).trim().isEmpty()) {
            return null;
        }
        if (type == String.class && value instanceof Date) {
            return DateUtil.formatDateTime((Date) value);
        }
        if (type == String.class && value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        if (type == Date.class && value instanceof String) {
            return DateUtil.parse(((String) value).trim()).toJdkDate();
        }
        boolean simple = value instanceof String || value instanceof Number;
        if (simple && (type == String.class || Number.class.isAssignableFrom(type))) {
            return CONVERSION.convert(value instanceof String ? ((String) value).trim() : value, type);
        }
        return null;
    }

    /** As copyProperties(target, source, ignoreProperties); the flag changes nothing in this copy. */
    public static void copyProperties(Object target, Object source, boolean flag, String... ignoreProperties) {
        copyProperties(target, source, ignoreProperties);
    }

    /** Adds to target one new targetClass object per element of source, its properties copied. */
    public static <S, T> void copyCollection(Collection<T> target, Collection<S> source, Class<T> targetClass) {
        if (target == null || source == null) {
            return;
        }
        for (S s : source) {
            if (s == null) {
                target.add(null);
                continue;
            }
            T t = BeanUtils.instantiateClass(targetClass);
            copyProperties(t, s);
            target.add(t);
        }
    }

    /** As copyCollection(target, source, targetClass); the flag changes nothing in this copy. */
    public static <S, T> void copyCollection(Collection<T> target, Collection<S> source, Class<T> targetClass,
                                             boolean flag) {
        copyCollection(target, source, targetClass);
    }
}
