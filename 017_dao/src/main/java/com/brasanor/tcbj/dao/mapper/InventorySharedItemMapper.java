package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.InventorySharedItemEo;

/**
 * <p>
 * 共享商品库存关联表 Mapper 接口
 * </p>
 *
 */
public interface InventorySharedItemMapper extends BaseMapper<InventorySharedItemEo> {

}
