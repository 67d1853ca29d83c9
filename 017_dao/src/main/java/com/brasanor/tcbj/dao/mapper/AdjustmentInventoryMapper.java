/*
 * Data access for AdjustmentInventoryEo, using only inherited BaseMapper operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;

public interface AdjustmentInventoryMapper extends BaseMapper<AdjustmentInventoryEo> {
}
