/*
 * Declares an empty class with no fields or methods.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

public class UpdateOrderStatusProcessor {}
