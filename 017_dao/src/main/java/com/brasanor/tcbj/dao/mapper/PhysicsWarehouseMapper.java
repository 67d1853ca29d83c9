/*
 * Gives PhysicsWarehouseEo rows only the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.PhysicsWarehouseEo;

public interface PhysicsWarehouseMapper extends BaseMapper<PhysicsWarehouseEo> {
}
