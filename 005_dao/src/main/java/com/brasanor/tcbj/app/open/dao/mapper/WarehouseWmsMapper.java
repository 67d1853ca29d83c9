package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.WarehouseWmsEo;

/**
 * 仓库
 */
public interface WarehouseWmsMapper extends BaseMapper<WarehouseWmsEo> {
}
