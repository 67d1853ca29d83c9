package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.StrategyAutoCheckOrderTypeEo;

/**
 * <p>
 * 策略自动审核订单类型 Mapper 接口
 * </p>
 *
 */
public interface StrategyAutoCheckOrderTypeMapper extends BaseMapper<StrategyAutoCheckOrderTypeEo> {

}
