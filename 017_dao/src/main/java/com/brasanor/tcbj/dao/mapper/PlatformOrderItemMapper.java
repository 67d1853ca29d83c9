package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.PlatformOrderItemEo;

/**
 * 平台订单明细表Mapper
 *
 */
public interface PlatformOrderItemMapper extends BaseMapper<PlatformOrderItemEo> {
}
