/*
 * Required-field checks over loosely typed request maps; each throws a BizException at the first
 * failure. mustCheck looks at top-level keys and mustCheckKey at keys inside a nested map. The two
 * list variants look at keys in every map of a nested list, and the last of them also requires
 * positive numbers. A value fails when it is absent, null or a blank String, while values of other
 * types, such as 0 or an empty collection, pass the non-empty checks.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.map.MapUtil;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description  功能描述：参数处理工具类
 */
public class ParamUtil {

    private static final Logger log = LoggerFactory.getLogger(ParamUtil.class);


    /**
     * 必填检查,为空抛异常
     *
     * @param dto
     * @param keys 必填key
     */
    public static void mustCheck(Map<String, Object> dto, String... keys) {
        if (Objects.isNull(dto)) {
            throw new BizException("参数为空");
        }
        for (String key : keys) {
            // A missing key and a null value give the same message, so the caller cannot tell them
            // apart.
            if (!dto.containsKey(key)) {
                throw new BizException(key + " 值为空！");
            }
            Object val = dto.get(key);
            if (Objects.isNull(val)) {
                throw new BizException(key + " 值为空！");
            }
            // Only strings are checked for blankness, so " " fails while 0 or an empty list
            // passes.
            if (val instanceof String) {
                if (StringUtils.isBlank(Convert.toStr(val))) {
                    throw new BizException(key + " 值为空！");
                }
            }
        }
    }

    /**
     * dto字段中json检查
     *
     * @param dto
     * @param key1 内部key
     * @param keys 必填key
     */
    public static void mustCheckKey(Map<String, Object> dto, String key1, String... keys) {
        if (Objects.isNull(dto)) {
            throw new BizException("参数为空");
        }
        Object key1Obj = dto.get(key1);
        if (Objects.isNull(key1Obj)) {
            throw new BizException(key1 + " 值为空！");
        }
        // The nested value must come back from MapUtil.get as a map; a null result is rejected
        // with the same message as a missing key.
        Map<String, Object> dto1 = MapUtil.get(dto, key1, Map.class);
        if (Objects.isNull((dto1))) {
            throw new BizException(key1 + " 值为空！");
        }
        for (String key : keys) {
            // Blank names among keys are skipped, so passing "" or null there checks nothing.
            if (!StringUtils.isBlank(key)) {
                if (!dto1.containsKey(key)) {
                    throw new BizException(key1 + " 内 " + key + " 值为空！");
                }
                Object val = dto1.get(key);
                if (Objects.isNull(val)) {
                    throw new BizException(key1 + " 内 " + key + " 值为空！");
                }
                if (val instanceof String) {
                    if (StringUtils.isBlank(Convert.toStr(val))) {
                        throw new BizException(key1 + " 内 " + key + " 值为空！");
                    }
                }
            }
        }
    }

    public static void mustCheckKeyList(Map<String, Object> dto, String key1, String... keys) {
        if (Objects.isNull(dto)) {
            throw new BizException("参数为空");
        }
        Object key1Obj = dto.get(key1);
        if (Objects.isNull(key1Obj)) {
            throw new BizException(key1 + " 值为空！");
        }
        List<Map<String, Object>> itemDtoList = MapUtil.get(dto, key1, List.class);
        if (CollectionUtils.isEmpty(itemDtoList)) {
            throw new BizException(key1 + " 值为空！");
        }
        // Every element is checked against every key, and the first failure stops validation; the
        // message names the key but not the item's position.
        for (Map<String, Object> item : itemDtoList) {
            for (String key : keys) {
                // Unlike mustCheckKey there is no containsKey step here; a missing key reads as
                // null and fails with the same message.
                Object val = item.get(key);
                if (Objects.isNull(val)) {
                    throw new BizException(key1 + " 内 " + key + " 值为空！");
                }
                if (val instanceof String) {
                    if (StringUtils.isBlank(Convert.toStr(val))) {
                        throw new BizException(key1 + " 内 " + key + " 值为空！");
                    }
                }
            }
        }
    }

    public static void mustCheckKeyPositiveNumberList(Map<String, Object> dto, String key1, String... keys) {
        if (Objects.isNull(dto)) {
            throw new BizException("参数为空");
        }
        Object key1Obj = dto.get(key1);
        if (Objects.isNull(key1Obj)) {
            throw new BizException(key1 + " 值为空！");
        }
        List<Map<String, Object>> itemDtoList = MapUtil.get(dto, key1, List.class);
        if (CollectionUtils.isEmpty(itemDtoList)) {
            throw new BizException(key1 + " 值为空！");
        }
        for (Map<String, Object> item : itemDtoList) {
            for (String key : keys) {
                Object val = item.get(key);
                if (Objects.isNull(val)) {
                    throw new BizException(key1 + " 内 " + key + " 值为空！");
                }
                // Numbers are compared as doubles, so 0, 0.0 and -1 fail while 0.01 passes.
                if (val instanceof Number) {
                    Number num = Convert.toNumber(val);
                    double doubleValue = num.doubleValue();
                    if (doubleValue <= 0) {
                        throw new BizException(key1 + " 内 " + key + " 值为0或负数！");
                    }
                }
                // Strings must parse as a double greater than zero: "2.5" passes, "0" and "-1"
                // fail as non-positive, and "abc" fails as not a number. Values that are neither
                // Number nor String get no further check.
                if (val instanceof String) {
                    try {
                        double d = Double.parseDouble((String) val);
                        if (d <= 0) {
                            throw new BizException(key1 + " 内 " + key + " 值为0或负数！");
                        }
                    } catch (NumberFormatException nfe) {
                        // Only a NumberFormatException from Double.parseDouble is caught here, so
                        // an unparsable string is reported as an invalid number string.
                        throw new BizException(key1 + " 内 " + key + " 不是合法数字字符串!");
                    }
                }
            }
        }

    }

}
