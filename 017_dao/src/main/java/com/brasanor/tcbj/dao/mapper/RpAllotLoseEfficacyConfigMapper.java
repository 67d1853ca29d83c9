package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.RpAllotLoseEfficacyConfigEo;

/**
 * 调拨单失效配置Mapper
 *
 */
public interface RpAllotLoseEfficacyConfigMapper extends BaseMapper<RpAllotLoseEfficacyConfigEo> {

}
