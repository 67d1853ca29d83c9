package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StrategyAutoCheckOrderTypeEo;

import org.springframework.stereotype.Service;

/**
 * 智能审单规则作用订单类型表 Dao服务类
 *
 */
@Service
public class StrategyAutoCheckOrderTypeDas extends AbstractBaseDas<StrategyAutoCheckOrderTypeEo, String> {

}
