package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.OrderPushInterceptRecordEo;

/**
 * 订单推送拦截记录表(OrderPushInterceptRecord)表数据库访问层
 */
public interface OrderPushInterceptRecordMapper extends BaseMapper<OrderPushInterceptRecordEo> {
}
