/*
 * Data access for ChannelWarehouseEo, using only inherited BaseMapper operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ChannelWarehouseEo;

public interface ChannelWarehouseMapper extends BaseMapper<ChannelWarehouseEo> {
}
