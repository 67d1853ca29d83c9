package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ShInventoryPreemptionEo;

/**
 * <p>共享库存表Mapper接口</p>
 *
 */
public interface ShInventoryPreemptionMapper extends BaseMapper<ShInventoryPreemptionEo> {
}
