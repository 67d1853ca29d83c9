/*
 * Guard helpers that throw a BizException when a string, object or collection fails a null, blank
 * or empty check. Each check has two overloads. One takes a plain message, which is thrown under
 * the ARGS_NOT_EMPTY code. The other takes a SettlementExceptionCode and copies both its code and
 * its message. The private throwException methods only build the exception, and the public checks
 * throw it. Writing `throw throwException(...)` marks each branch as ending there.
 */
package com.brasanor.tcbj.center.settlement.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class AssertUtils {


	/**
	 * 字符串不能为空时检测
	 * 
	 * @param target
	 * @param args
	 */
	public static void  notBlank(String target, String args) {
		// isBlank fails for null, "" and whitespace-only text such as "  ".
		if (StringUtils.isBlank(target)) {
			throw throwException(args);
		}
	}

	/**
	 * 字符串不能为空时检测
	 * 
	 * @param target
	 * @param exceptionEnum
	 */
	public static void notBlank(String target, SettlementExceptionCode exceptionEnum) {
		if (StringUtils.isBlank(target)) {
			throw throwException(exceptionEnum);
		}
	}

	/**
	 * 字符串不能为空时检测
	 * 
	 * @param target
	 * @param args
	 */
	public static void notEmpty(String target, String args) {
		// isEmpty fails only for null or "", so "  " passes here but fails notBlank.
		if (StringUtils.isEmpty(target)) {
			throw throwException(args);
		}
	}

	/**
	 * 字符串不能为空时检测
	 * 
	 * @param target
	 * @param exceptionEnum
	 */
	public static void notEmpty(String target, SettlementExceptionCode exceptionEnum) {
		if (StringUtils.isEmpty(target)) {
			throw throwException(exceptionEnum);
		}
	}
	
	/**
	 * 对象不能为空时检测
	 * 
	 * @param target
	 * @param exceptionEnum
	 */
	public static void notEmpty(Object target, SettlementExceptionCode exceptionEnum) {
		// ObjectUtils.isEmpty also fails empty arrays, collections, maps, CharSequences and
		// Optionals, not just null. A String or Collection argument binds to the more specific
		// overloads instead.
		if (ObjectUtils.isEmpty(target)) {
			throw throwException(exceptionEnum);
		}
	}

	/**
	 * 对象不能为空时检测
	 * 
	 * @param target
	 * @param args
	 */
	public static void notNull(Object target, String args) {
		// Only null fails; an empty string or collection passes.
		if (target == null) {
			throw throwException(args);
		}
	}
	
	/**
	 * 对象不能为空时检测
	 * 
	 * @param target
	 * @param exceptionEnum
	 */
	public static void notNull(Object target, SettlementExceptionCode exceptionEnum) {
		if (target == null) {
			throw throwException(exceptionEnum);
		}
	}
	
	/**
	 * 集合不能为空
	 * 
	 * @param collection
	 * @param args
	 */
	public static void notEmpty(Collection<? extends Object> collection, String args) {
		// Fails on a null collection or one of size zero.
		if (CollectionUtils.isEmpty(collection)) {
			throw throwException(args);
		}
	}

	/**
	 * 集合不能为空
	 * 
	 * @param collection
	 * @param exceptionEnum
	 */
	public static void notEmpty(Collection<? extends Object> collection, SettlementExceptionCode exceptionEnum) {
		if (CollectionUtils.isEmpty(collection)) {
			throw throwException(exceptionEnum);
		}
	}
	
	/**
	 * Only builds the exception and does not throw it. The code is always ARGS_NOT_EMPTY's "2000",
	 * so notNull(x, "orderId") yields code 2000 with message "orderId".
	 */
	private static BizException throwException(String msg) {
		return new BizException(SettlementExceptionCode.ARGS_NOT_EMPTY.getCode(), msg);
	}

	/**
	 * Copies the enum's code and message exactly as stored.
	 */
	private static BizException throwException(SettlementExceptionCode exceptionEnum) {
		return new BizException(exceptionEnum.getCode(), exceptionEnum.getMsg());
	}
}
