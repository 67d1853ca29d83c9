package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.VirtualInventoryEo;

/**
 * 虚拟库存Mapper接口
 *
 */
public interface VirtualInventoryMapper extends BaseMapper<VirtualInventoryEo> {

}
