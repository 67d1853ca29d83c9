/*
 * Copies data between objects of different types by writing the source to JSON text with fastjson
 * and reading it back. Only properties that fastjson serializes and whose names match the target's
 * are carried over.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;

import java.util.Collection;
import java.util.List;

public class DtoExchangeUtils {

    public static void copyProperties(Object target, final Object source, String... ignoreProperties){


        // The source is parsed into a generic JSON object, not the target type, before
        // CubeBeanUtils copies it with the listed properties left out.
        CubeBeanUtils.copyProperties(target, JSON.parseObject(JSON.toJSONString(source)), false, ignoreProperties);

    }


    public static void copyProperties(Object target, final Object source){


        CubeBeanUtils.copyProperties(target, JSON.parseObject(JSON.toJSONString(source),target.getClass()), new String[0]);

    }

    public static void copyCollection(Collection target, final Collection source, Class<?> targetClazz){

        CubeBeanUtils.copyCollection(target, JSON.parseArray(JSON.toJSONString(source), targetClazz), targetClazz, false);

    }

    /**
     * Builds a new instance straight from the JSON text, with no CubeBeanUtils step.
     */
    public static <T> T createDtoBySource(Object source, Class<T> targetClazz){

        return JSON.parseObject(JSON.toJSONString(source), targetClazz);

    }

    public static <T> List<T> createDtoListBySource(Collection source, Class<T> targetClazz){

        return JSON.parseArray(JSON.toJSONString(source), targetClazz);

    }
}
