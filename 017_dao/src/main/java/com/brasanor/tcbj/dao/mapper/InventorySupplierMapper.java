package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.InventorySupplierEo;

/**
 * <p>
 * 厂商库存关系表 Mapper 接口
 * </p>
 *
 */
public interface InventorySupplierMapper extends BaseMapper<InventorySupplierEo> {

}
