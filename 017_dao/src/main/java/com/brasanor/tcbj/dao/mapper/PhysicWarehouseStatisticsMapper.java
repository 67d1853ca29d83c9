package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.PhysicWarehouseStatisticsEo;

/**
 * (PhysicWarehouseStatistics)表数据库访问层
 */
public interface PhysicWarehouseStatisticsMapper extends BaseMapper<PhysicWarehouseStatisticsEo> {
}
