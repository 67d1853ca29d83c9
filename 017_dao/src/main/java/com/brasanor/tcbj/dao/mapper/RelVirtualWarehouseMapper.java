package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.RelVirtualWarehouseEo;

/**
 * 虚仓仓库关联表Mapper
 *
 */
public interface RelVirtualWarehouseMapper extends BaseMapper<RelVirtualWarehouseEo> {

}
