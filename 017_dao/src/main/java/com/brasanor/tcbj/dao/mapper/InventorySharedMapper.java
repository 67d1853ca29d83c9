package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.InventorySharedEo;

/**
 * <p>
 * 库存共享表 Mapper 接口
 * </p>
 *
 */
public interface InventorySharedMapper extends BaseMapper<InventorySharedEo> {

}
