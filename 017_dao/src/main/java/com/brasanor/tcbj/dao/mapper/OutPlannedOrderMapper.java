package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;

/**
 * 计划出库单(OutPlannedOrder)表数据库访问层
 */
public interface OutPlannedOrderMapper extends BaseMapper<OutPlannedOrderEo> {

}
