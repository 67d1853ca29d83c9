package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SplitOrderEo;

import org.springframework.stereotype.Service;

/**
 * 分账订单
 */
@Service
public class SplitOrderDas extends AbstractBaseDas<SplitOrderEo, String> {

}
