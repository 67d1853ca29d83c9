package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.RpAllotLoseEfficacyWarehouseEo;

/**
 * 调拨单失效仓库配置Mapper
 *
 */
public interface RpAllotLoseEfficacyWarehouseMapper extends BaseMapper<RpAllotLoseEfficacyWarehouseEo> {

}
