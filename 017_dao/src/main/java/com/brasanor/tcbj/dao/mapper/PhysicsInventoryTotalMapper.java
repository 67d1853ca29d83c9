package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.PhysicsInventoryTotalEo;

/**
 * 网点物理仓可用库存(PhysicsInventoryTotal)表数据库访问层
 *
 */
public interface PhysicsInventoryTotalMapper extends BaseMapper<PhysicsInventoryTotalEo> {
}
