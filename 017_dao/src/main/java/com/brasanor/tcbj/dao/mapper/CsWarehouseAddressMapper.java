/*
 * Warehouse address rows, with only the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CsWarehouseAddressEo;

public interface CsWarehouseAddressMapper extends BaseMapper<CsWarehouseAddressEo> {
}
