/*
 * Checks method arguments and throws a BizException with the caller's message when a check fails,
 * and returns silently when it passes. Every check uses the ARGS_NOT_EMPTY code from
 * ControlExceptionCode, so a caller can tell the failures apart only by their message.
 */
package com.brasanor.tcbj.center.control.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 参数校验工具，校验失败时抛出BizException
 */
public class AssertUtils {


    /**
     * Fails on null, empty and whitespace-only text: "  " fails here but passes the string
     * notEmpty below.
     */
    public static void notBlank(String target,String args){
        if(StringUtils.isBlank(target)){
            throw throwException(args);
        }
    }

    public static void notEmpty(String target,String args){
        if(StringUtils.isEmpty(target)){
            throw throwException(args);
        }
    }

    public static void notNull(Object target,String args){
        if(target == null){
            throw throwException(args);
        }
    }

    /**
     * A null collection fails in the same way as one with no elements.
     */
    public static void notEmpty(Collection<? extends Object> collection,String args){
        if(CollectionUtils.isEmpty(collection)){
            throw throwException(args);
        }
    }

    public static void isTrue(boolean match,String msg){
        if(!match){
            throw throwException(msg);
        }
    }

    /**
     * Builds the exception and returns it without throwing, so each caller must throw it itself;
     * only the message varies between checks.
     */
    private static BizException throwException(String msg){
        return  new BizException(ControlExceptionCode.ARGS_NOT_EMPTY.getCode(),msg);
    }


}
