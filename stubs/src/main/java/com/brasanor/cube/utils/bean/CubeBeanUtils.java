/*
 * Stand-in for the maker's framework: bean copying (target first), done by Spring's BeanUtils.
 * A Map source gives the values of its keys, converted to the target's property types.
 */
package com.brasanor.cube.utils.bean;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;

import com.alibaba.fastjson.JSON;

public final class CubeBeanUtils {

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
