package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.InventorySharedWarehouseEo;

/**
 * <p>
 * 共享仓库表 Mapper 接口
 * </p>
 *
 */
public interface InventorySharedWarehouseMapper extends BaseMapper<InventorySharedWarehouseEo> {

}
