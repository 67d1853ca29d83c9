package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.OrderPushInterceptRecordEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class OrderPushInterceptRecordDas extends AbstractBaseDas<OrderPushInterceptRecordEo, String> {

}
