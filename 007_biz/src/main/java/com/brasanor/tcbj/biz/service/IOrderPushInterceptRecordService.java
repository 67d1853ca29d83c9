/*
 * Single add operation that takes an intercept-record request and returns a Long.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.OrderPushInterceptRecordReqDto;

/**
 * 订单推送拦截记录
 */
public interface IOrderPushInterceptRecordService {

    Long add(OrderPushInterceptRecordReqDto interceptRecordReqDto);
}
